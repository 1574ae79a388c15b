package ads2;

import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.google.android.gms.ads.nativead.NativeAd;

import d6.D_2;
import dispatching.DispatcherLoader;
import scheduling.SchedulerDispatcher;

/**
 * Ids start empty, so the load coroutines return without a request until an id is assigned.
 */
public final class NativeAdHolder {

    public final App app;
    public NativeAd primaryNativeAd;
    public NativeAd secondaryNativeAd;
    public String primaryAdUnitId;
    public String secondaryAdUnitId;


    public NativeAdHolder(final App app) {
        this.app = app;
        this.primaryAdUnitId = "";
        this.secondaryAdUnitId = "";

    }

    /**
     * Returns immediately; NativeAdLoader does the work on DispatcherLoader.dispatcher.
     */
    public final void loadBanner(String adUnitId, int layoutRes, FrameLayout container) {
        SchedulerDispatcher defaultDispatcher = D_2.a;
        d6.w_2.k(d6.w_2.a(DispatcherLoader.dispatcher), null, new NativeAdLoader(this, adUnitId, container, layoutRes, null), 3);
    }

    /**
     * Returns at once; a loaded ad reaches primaryNativeAd later through the listener.
     */
    public final void loadPrimaryNativeAd() {
        SchedulerDispatcher defaultDispatcher = D_2.a;
        d6.w_2.k(d6.w_2.a(DispatcherLoader.dispatcher), null, new LoadNativeAdCoroutine(this, null), 3);
    }

    public final void loadSecondaryNativeAd() {
        SchedulerDispatcher defaultDispatcher = D_2.a;
        d6.w_2.k(d6.w_2.a(DispatcherLoader.dispatcher), null, new LoadSecondNativeAdCoroutine(this, null), 3);
    }
}
