package ads;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewInserter extends M5.h_2 implements T5.p_2 {
    public final NativeAdView $adView;
    public final TextView $textView;
    public final FrameLayout $this_apply;

    public NativeAdViewInserter(FrameLayout frameLayout, NativeAdView nativeAdView, TextView textViewVar, K5.d_2 continuation) {
        super(2, continuation);
        this.$this_apply = frameLayout;
        this.$adView = nativeAdView;
        this.$textView =textViewVar;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new NativeAdViewInserter(this.$this_apply, this.$adView, this.$textView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdViewInserter) f((K5.d_2) continuation, scope)).h(H5.x_2.a);
    }

    @Override
    public final Object h(Object obj) {
        // Order sets stacking: in a FrameLayout the later child draws on top, so the text view
        // sits above the ad. Neither view may already have a parent, or addView throws.
        this.$this_apply.addView(this.$adView);
        this.$this_apply.addView(this.$textView);

        return H5.x_2.a;
    }
}
