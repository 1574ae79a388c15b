// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served on Maven Central).
// Only the members this app calls. Behaviour: see GUIDE.md "Stand-ins".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize (stand-in, no network)");
    }
}
