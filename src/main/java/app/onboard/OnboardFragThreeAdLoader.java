/*
 * Loads the "NATIVE_ONBOARD" native ad into the third onboarding fragment's adContainer. invoke
 * builds a new instance via create and runs invokeSuspend once with Unit. That call fetches the
 * shared NativeAdHolder, calls loadBanner and completes without suspending.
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
import com.example.screenguard.activities.onBoarding.OnboardFragThree;

import kotlinx.coroutines.CoroutineScope;

import utils.AppUtils;

import ads2.NativeAdHolder;

public final class OnboardFragThreeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardFragThree this$0;

    public OnboardFragThreeAdLoader(OnboardFragThree onboardFragThree, Continuation continuation) {
        super(2, continuation);
        this$0 = onboardFragThree;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OnboardFragThreeAdLoader(this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit is never a failure, so this only throws when a failed Result is passed in.
        ResultKt.throwOnFailure(result);
        App app = App.instance;
        NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
        // The binding is read through getBinding() rather than a field, so no uninitialised check
        // is made in this method.
        adHolder.loadBanner("NATIVE_ONBOARD", 2131558644, (FrameLayout) this$0.getBinding().adContainer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        OnboardFragThreeAdLoader loader = (OnboardFragThreeAdLoader) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }
}
