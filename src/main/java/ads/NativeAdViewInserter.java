/*
 * Coroutine body that adds a native ad view and then a text view into a FrameLayout. FrameLayout
 * draws later children on top, so the text view covers the ad view where they overlap.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdView $adView;
    public final TextView $textView;
    public final FrameLayout $this_apply;

    public NativeAdViewInserter(FrameLayout frameLayout, NativeAdView nativeAdView, TextView textViewVar, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = frameLayout;
        this.$adView = nativeAdView;
        this.$textView =textViewVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdViewInserter(this.$this_apply, this.$adView, this.$textView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdViewInserter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // View changes belong on the main thread, so this body must run on a main-thread
        // dispatcher. addView throws if either view already has a parent.
        this.$this_apply.addView(this.$adView);
        this.$this_apply.addView(this.$textView);

        return Unit.INSTANCE;
    }
}
