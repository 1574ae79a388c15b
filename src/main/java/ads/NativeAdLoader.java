package ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import callbacks.NativeAdCallback;
import handlers.NativeAdListenerImpl;

/**
 * Starts one native ad load for mainKey. A failed load can start another one through
 * NativeAdListener.
 */
public final class NativeAdLoader extends M5.h_2 implements T5.p_2 {
    public final AdDisplayHelper $helper;
    public final String $mainKey;
    public final NativeAdCallback $nativeAdCallback;

    public NativeAdLoader(AdDisplayHelper helper, String mainKey, NativeAdCallback nativeAdCallback, K5.d_2 continuation) {
        super(2, continuation);
        this.$helper = helper;
        this.$mainKey = mainKey;
        this.$nativeAdCallback = nativeAdCallback;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object value) {
        return new NativeAdLoader(this.$helper, this.$mainKey, this.$nativeAdCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdLoader) this.f((K5.d_2) continuation, scope)).h(H5.x_2.a);
    }

    @Override
    public final Object h(Object result) {
        AdDisplayHelper helper = this.$helper;
        String mainKey = this.$mainKey;
        NativeAdCallback nativeAdCallback = this.$nativeAdCallback;

        try {
            // AdChoices top-left (0) for right-to-left layouts, top-right (1) otherwise
            int adChoicesPlacement = helper.context.getResources().getConfiguration().getLayoutDirection() == 1 ? 0 : 1;
            AdLoader.Builder builder = new AdLoader.Builder(helper.context, mainKey);
            // Loaded ads go to NativeAdListenerImpl. Load failures go to the kind-1
            // NativeAdListener, which may launch another NativeAdLoader.
            builder.forNativeAd(new NativeAdListenerImpl(helper, nativeAdCallback));
            VideoOptions videoOptions = (new VideoOptions.Builder()).build();
            NativeAdOptions adOptions = (new NativeAdOptions.Builder()).setVideoOptions(videoOptions).setAdChoicesPlacement(adChoicesPlacement).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new NativeAdListener(helper, mainKey, nativeAdCallback)).build();
            adLoader.loadAd((new AdRequest.Builder()).build());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Error", e.toString());
        }

        return H5.x_2.a;
    }
}
