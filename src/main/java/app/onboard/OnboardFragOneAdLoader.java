/*
 * Loads the onboarding native ad into the first onboarding fragment's ad container. invoke makes a
 * fresh instance through create and calls invokeSuspend with Unit. That call rethrows a failed
 * result, gets the shared NativeAdHolder and calls loadBanner with the key "NATIVE_ONBOARD". There
 * is no suspension point, so the body finishes within invoke.
 */
package app.onboard;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.onBoarding.OnboardFragOne;

import kotlinx.coroutines.CoroutineScope;

import core.AppItemBinding;

import utils.AppUtils;

import ads2.NativeAdHolder;

public final class OnboardFragOneAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardFragOne this$0;

    public OnboardFragOneAdLoader(OnboardFragOne onboardFragOne, Continuation continuation) {
        super(2, continuation);
        this$0 = onboardFragOne;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the fragment reference is carried into the new instance; value is not used.
        return new OnboardFragOneAdLoader(this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        App app = App.instance;
        NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
        AppItemBinding binding = this$0.binding;
        // binding is late-initialised, so running before the fragment sets it throws
        // UninitializedPropertyAccessException naming "binding".
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        adHolder.loadBanner("NATIVE_ONBOARD", 2131558644, (FrameLayout) binding.adContainer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        OnboardFragOneAdLoader loader = (OnboardFragOneAdLoader) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
