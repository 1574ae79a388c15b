/*
 * Loads the onboarding native ad into the second onboarding fragment's adContainer. invoke makes a
 * fresh instance via create and runs invokeSuspend with Unit. That call rethrows any failed
 * result, takes the shared NativeAdHolder and calls loadBanner with "NATIVE_ONBOARD". Nothing
 * suspends, so it completes within invoke, which returns Unit.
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
import com.example.screenguard.activities.onBoarding.OnboardFragTwo;

import kotlinx.coroutines.CoroutineScope;

import screens.OnboardTwoBinding;

import utils.AppUtils;

import ads2.NativeAdHolder;

public final class OnboardFragTwoAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardFragTwo this$0;

    public OnboardFragTwoAdLoader(OnboardFragTwo onboardFragTwo, Continuation continuation) {
        super(2, continuation);
        this$0 = onboardFragTwo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance keeps only the fragment; value is unused.
        return new OnboardFragTwoAdLoader(this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        App app = App.instance;
        NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
        OnboardTwoBinding binding = this$0.binding;
        // binding is a late-initialised property; reading it before the fragment sets it throws
        // UninitializedPropertyAccessException for "binding".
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
        OnboardFragTwoAdLoader loader = (OnboardFragTwoAdLoader) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
