/*
 * Coroutine body that asks the shared native ad holder to load an ad with placement key
 * "NATIVE_HIDE_OVERLAY" and a layout resource into a container view of HideOverlayActivity. It
 * runs in a single pass with no suspension points and returns Unit.
 */
package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.HideOverlayActivity;

import ads2.NativeAdHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import utils.AppUtils;

public final class LoadNativeAdTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HideOverlayActivity activity;

    public LoadNativeAdTask(HideOverlayActivity hideOverlayActivity, Continuation continuation2) {
        super(2, continuation2);
        activity = hideOverlayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNativeAdTask(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((LoadNativeAdTask) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
        App app = App.instance;
        // If the id is not found, the following check throws NullPointerException. The cast below
        // also requires the view to be a FrameLayout, or it throws ClassCastException.
        View adPlace = activity.findViewById(2131362235);
        Intrinsics.checkNotNullExpressionValue(adPlace, "findViewById(...)");
        adHolder.loadBanner("NATIVE_HIDE_OVERLAY", 2131558643, (FrameLayout) adPlace);
        return Unit.INSTANCE;
    }
}
