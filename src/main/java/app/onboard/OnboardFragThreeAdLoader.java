package app.onboard;

import H5.x_2;

import M5.h_2;

import T5.p_2;

import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.onBoarding.OnboardFragThree;

import d6.v_2;

import helpers.AppUtils;

import ads2.NativeAdHolder;

/**
 * Coroutine body that loads the onboarding native ad into this fragment's ad container, using the
 * same placement key and layout as the other onboarding screens.
 */
public final class OnboardFragThreeAdLoader extends h_2 implements p_2 {
    public final OnboardFragThree this$0;

    public OnboardFragThreeAdLoader(OnboardFragThree onboardFragThree, K5.d_2 continuation) {
        super(2, continuation);
        this$0 = onboardFragThree;
    }

    @Override
    public final K5.d_2 f(K5.d_2 completion, Object value) {
        return new OnboardFragThreeAdLoader(this$0, completion);
    }

    @Override
    public final Object h(Object result) {
        H5.a_2.e(result);
        App app = App.instance;
        NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
        // The container comes from getBinding() rather than from a null-checked field.
        adHolder.loadBanner("NATIVE_ONBOARD", 2131558644, (FrameLayout) this$0.getBinding().adContainer);
        return x_2.a;
    }

    /**
     * Builds a fresh instance for the given completion and runs its body at once.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        v_2 scope = (v_2) coroutineScope;
        OnboardFragThreeAdLoader loader = (OnboardFragThreeAdLoader) f((K5.d_2) completion, scope);
        x_2 unit = x_2.a;
        loader.h(unit);
        return unit;
    }
}
