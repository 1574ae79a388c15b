// Stand-in for the AppLovin SDK's privacy settings (mediation SDK, not served on Maven Central).
// Only the members this app calls; the values are logged.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        Log.i("AppLovinSdk", "setHasUserConsent " + hasUserConsent);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        Log.i("AppLovinSdk", "setDoNotSell " + doNotSell);
    }
}
