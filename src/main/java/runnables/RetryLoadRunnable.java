package runnables;

import ads.InterstitialAdManager;

/**
 * Loads the manager's interstitial again, reporting to callback; InterstitialLoadListener posts it
 * after a failed load. kind 3 is the only kind its callers pass.
 */
public final class RetryLoadRunnable implements Runnable {
    public final InterstitialAdManager manager;
    public final kotlin.jvm.functions.Function1 callback;

    public RetryLoadRunnable(int kind, InterstitialAdManager manager, kotlin.jvm.functions.Function1 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.manager.loadInterstitial(this.callback);
    }
}
