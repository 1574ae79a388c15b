/*
 * Coroutine body that builds and starts one native ad request for the given ad unit key. Loaded
 * ads go to NativeAdListenerImpl with the caller's NativeAdCallback. Load events go to a kind 1
 * NativeAdListener, which can launch this loader again on failure. Any exception while building or
 * starting the request is logged and swallowed, so the body always returns Unit.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import callbacks.NativeAdCallback;
import handlers.NativeAdListenerImpl;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdDisplayHelper $helper;
    public final String $mainKey;
    public final NativeAdCallback $nativeAdCallback;

    public NativeAdLoader(AdDisplayHelper helper, String mainKey, NativeAdCallback nativeAdCallback, Continuation continuation) {
        super(2, continuation);
        this.$helper = helper;
        this.$mainKey = mainKey;
        this.$nativeAdCallback = nativeAdCallback;
    }

    /**
     * Copies the captured helper, key and callback into a new instance bound to the continuation;
     * invoke then runs that instance at once.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NativeAdLoader(this.$helper, this.$mainKey, this.$nativeAdCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdLoader) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AdDisplayHelper helper = this.$helper;
        String mainKey = this.$mainKey;
        NativeAdCallback nativeAdCallback = this.$nativeAdCallback;

        try {
            // AdChoices top-left (0) for right-to-left layouts, top-right (1) otherwise
            int adChoicesPlacement = helper.context.getResources().getConfiguration().getLayoutDirection() == 1 ? 0 : 1;
            // mainKey serves as the ad unit id for the request.
            AdLoader.Builder builder = new AdLoader.Builder(helper.context, mainKey);
            builder.forNativeAd(new NativeAdListenerImpl(helper, nativeAdCallback));
            VideoOptions videoOptions = (new VideoOptions.Builder()).build();
            NativeAdOptions adOptions = (new NativeAdOptions.Builder()).setVideoOptions(videoOptions).setAdChoicesPlacement(adChoicesPlacement).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new NativeAdListener(helper, mainKey, nativeAdCallback)).build();
            // loadAd only starts the request. Results arrive later through the two listeners,
            // never through this method's return value.
            adLoader.loadAd((new AdRequest.Builder()).build());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.toString());
        }

        return Unit.INSTANCE;
    }
}
