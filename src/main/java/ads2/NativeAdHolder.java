/*
 * Shared native-ad state for App: the two loaded NativeAd objects, their unit ids, and the entry
 * points that start loads. The primary and secondary loads each launch their coroutine on the main
 * dispatcher, and the listeners write results back into these fields. loadBanner hands a
 * NativeAdLoader to the main thread.
 */
package ads2;

import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.google.android.gms.ads.nativead.NativeAd;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NativeAdHolder {

    public final App app;
    public NativeAd primaryNativeAd;
    public NativeAd secondaryNativeAd;
    public String primaryAdUnitId;
    public String secondaryAdUnitId;


    public NativeAdHolder(final App app) {
        this.app = app;
        // Empty ids make both load coroutines return without a request until a caller sets them.
        this.primaryAdUnitId = "";
        this.secondaryAdUnitId = "";

    }

    /**
     * Returns immediately; NativeAdLoader does the work on the main thread.
     */
    public final void loadBanner(String adUnitId, int layoutRes, FrameLayout container) {
        new Handler(Looper.getMainLooper()).post(() -> new NativeAdLoader(this, adUnitId, container, layoutRes).loadAd());
    }

    public final void loadPrimaryNativeAd() {
        // A new scope with no parent Job is made per call, so nothing here can cancel the launched
        // coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNativeAdCoroutine(this, null));
    }

    public final void loadSecondaryNativeAd() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSecondNativeAdCoroutine(this, null));
    }
}
