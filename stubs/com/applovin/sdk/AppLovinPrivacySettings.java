// Stand-in for the AppLovin SDK's privacy settings (mediation SDK, not served on Maven Central).
// Only the members this app calls; the values are kept and logged.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
        Log.i("AppLovinSdk", "setHasUserConsent " + hasUserConsent);
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
        Log.i("AppLovinSdk", "setDoNotSell " + doNotSell);
    }

    public static boolean isDoNotSell(Context context) {
        return doNotSell;
    }
}
