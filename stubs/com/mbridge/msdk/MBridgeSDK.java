// Stand-in for the Mintegral (MBridge) SDK (mediation SDK, not served on Maven Central).
// Only the members this app calls; the values are logged.
package com.mbridge.msdk;

import android.content.Context;
import android.util.Log;

public class MBridgeSDK {
    public void setConsentStatus(Context context, int status) {
        Log.i("MBridgeSDK", "setConsentStatus " + status);
    }

    public void setDoNotTrackStatus(boolean status) {
        Log.i("MBridgeSDK", "setDoNotTrackStatus " + status);
    }
}
