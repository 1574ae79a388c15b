// Stand-in for the Mintegral (MBridge) SDK (mediation SDK, not served on Maven Central).
// Only the members this app calls; the values are kept and logged.
package com.mbridge.msdk;

import android.content.Context;
import android.util.Log;

public class MBridgeSDK {
    private int consentStatus = -1;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
        Log.i("MBridgeSDK", "setConsentStatus " + status);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public void setDoNotTrackStatus(boolean status) {
        doNotTrack = status;
        Log.i("MBridgeSDK", "setDoNotTrackStatus " + status);
    }

    public boolean getDoNotTrackStatus() {
        return doNotTrack;
    }
}
