/*
 * Completes a load started by AppOpenManager.loadAd. Success stores the ad and clears isLoading
 * before reporting true. Failure only clears isLoading, so the caller's callback never hears about
 * it.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

        public final kotlin.jvm.functions.Function1 callback;
        public final AppOpenManager appOpenManager;

        public AppOpenLoadCallback(AppOpenManager appOpenManager, kotlin.jvm.functions.Function1 callback) {
                this.appOpenManager = appOpenManager;
                this.callback = callback;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
                this.appOpenManager.appOpenAd = ad;
                // isLoading must be reset here, or every later loadAd call would return at once
                // without loading.
                this.appOpenManager.isLoading = false;
                this.callback.invoke(Boolean.TRUE);
                Log.d("APP_OPEN", "ad loaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
                this.appOpenManager.isLoading = false;
                Log.d("APP_OPEN", "ad load failed");
        }
}
