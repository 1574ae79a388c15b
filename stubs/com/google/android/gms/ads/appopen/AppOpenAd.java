// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served on Maven Central).
// Only the members this app calls. Behaviour: see GUIDE.md "Stand-ins".
// load() with a non-empty unit id succeeds (posted to the main looper); an empty id fails.
// show() reports shown at once, then dismissed (posted).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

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

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public abstract String getAdUnitId();

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        Log.i("AppOpenAd", "show " + getAdUnitId() + " over " + activity.getClass().getSimpleName());
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
