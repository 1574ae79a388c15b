// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served on Maven Central).
// Only the members this app calls. Behaviour: see GUIDE.md "Stand-ins".
// load() with a non-empty unit id succeeds (posted to the main looper); an empty id fails.
// show(): see FullScreenAdStandIn.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd extends FullScreenAdStandIn {

    public static void load(Context context, String adUnitId, AdRequest request, final AppOpenAdLoadCallback callback) {
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onAdLoaded(new AppOpenAd() {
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

    public AppOpenAd() {
        super("AppOpenAd");
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
