// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served on Maven Central).
// Only the members this app calls. Behaviour: see GUIDE.md "Stand-ins".
// load() with a non-empty unit id succeeds (posted to the main looper) with an ad that has no
// network behind it; an empty id fails. show(): see FullScreenAdStandIn.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd extends FullScreenAdStandIn {

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onAdLoaded(new InterstitialAd() {
                    @Override
                    public String getAdUnitId() {
                        return unit;
                    }
                });
            } else {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id (stand-in: empty)", "com.google.android.gms.ads"));
            }
        });
    }

    public InterstitialAd() {
        super("InterstitialAd");
    }
}
