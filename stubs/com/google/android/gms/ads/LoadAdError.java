// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served on Maven Central).
// Only the members this app calls. Behaviour: see GUIDE.md "Stand-ins".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The SDK's ERROR_CODE_INVALID_REQUEST, given for an empty ad unit id. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError invalidUnitId() {
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id (stand-in: empty)", "com.google.android.gms.ads");
    }
}
