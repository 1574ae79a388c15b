/*
 * Finishes an interstitial load for InterstitialAdManager by storing or clearing the ad and
 * reporting the outcome to the callback. On failure it may schedule another attempt on the main
 * thread. When the controller has debug logging on, each outcome is also written through the log
 * dispatcher under the Interstitial format.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.dispatch.InterstitialManager;
import runnables.RetryLoadRunnable;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final kotlin.jvm.functions.Function1 callback;

    public InterstitialLoadListener(InterstitialAdManager manager, kotlin.jvm.functions.Function1 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);

        this.manager.interstitialAd = interstitialAd;
        this.callback.invoke(true);
        // Resetting loadAttempts after a success gives the next run of failures the full retry
        // budget.
        this.manager.loadAttempts = 0;

        AppAdsManager controller = this.manager.controller;
        if (controller != null && controller.debugLogs) {
            new InterstitialManager(this.manager.context).logMessage(this.manager.adUnitId + " Ad Loaded!", AdFormat.Interstitial);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        this.manager.interstitialAd = null;
        this.callback.invoke(false);

        // A retry runs two seconds later, and only while retries are enabled and loadAttempts is
        // below maxRetries. The same callback is handed to the runnable.
        if (this.manager.retryEnabled && this.manager.loadAttempts < this.manager.maxRetries) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new RetryLoadRunnable(3, this.manager, this.callback), 2000L);
        }

        AppAdsManager controller = this.manager.controller;
        if (controller != null && controller.debugLogs) {
            new InterstitialManager(this.manager.context).logMessage(this.manager.adUnitId + " Load Failed: " + loadAdError.getMessage(), AdFormat.Interstitial);
        }
    }
}
