// Stand-in for the Vungle (Liftoff) SDK's privacy settings (mediation SDK, not served on Maven
// Central). Only the members this app calls; the values are logged.
package com.vungle.ads;

import android.util.Log;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        Log.i("VunglePrivacySettings", "setGDPRStatus " + optIn + " " + consentMessageVersion);
    }

    public static void setCCPAStatus(boolean optIn) {
        Log.i("VunglePrivacySettings", "setCCPAStatus " + optIn);
    }
}
