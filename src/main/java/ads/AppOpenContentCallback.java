/*
 * Reacts to full-screen events of an app-open ad by writing the shared fields of its
 * AppOpenManager. Showing sets isShowing. Dismissal clears the held ad and isShowing, reports true
 * to the caller's callback, then starts a fresh load with a no-op callback. A failed show also
 * clears the ad and reloads, but the caller's callback is not invoked.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {

        public final kotlin.jvm.functions.Function1 callback;
        public final AppOpenManager appOpenManager;

        public AppOpenContentCallback(AppOpenManager appOpenManager, kotlin.jvm.functions.Function1 callback) {
                this.appOpenManager = appOpenManager;
                this.callback = callback;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
                // The ad must be cleared before loadAd runs, because loadAd returns early while an
                // ad is still held.
                this.appOpenManager.appOpenAd = null;
                this.appOpenManager.isShowing = false;

                this.callback.invoke(Boolean.TRUE);
                this.appOpenManager.loadAd(new EmptyBooleanCallback());
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show drops the held ad so that a new one can be loaded.
                Log.d("APP_OPEN", "ad failed");
                this.appOpenManager.appOpenAd = null;
                this.appOpenManager.loadAd(new EmptyBooleanCallback());
        }

        @Override
        public void onAdShowedFullScreenContent() {
                this.appOpenManager.isShowing = true;
                Log.d("APP_OPEN", "ad showing");
        }
}
