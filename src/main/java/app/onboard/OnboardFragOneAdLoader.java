package app.onboard;

import H5.x_2;

import M5.h_2;

import T5.p_2;

import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.onBoarding.OnboardFragOne;

import d6.v_2;

import databinding.AppItemBinding;

import helpers.AppUtils;

import ads2.NativeAdHolder;

/**
 * Coroutine body that loads the onboarding native ad into this fragment's ad container.
 */
public final class OnboardFragOneAdLoader extends h_2 implements p_2 {
    public final OnboardFragOne this$0;

    public OnboardFragOneAdLoader(OnboardFragOne onboardFragOne, K5.d_2 continuation) {
        super(2, continuation);
        this$0 = onboardFragOne;
    }

    @Override
    public final K5.d_2 f(K5.d_2 completion, Object value) {
        return new OnboardFragOneAdLoader(this$0, completion);
    }

    @Override
    public final Object h(Object result) {
        H5.a_2.e(result);
        App app = App.instance;
        NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
        AppItemBinding binding = this$0.binding;
        // The binding must already be set. A null binding ends the body by throwing before any ad
        // is requested.
        if (binding == null) {
            U5.h_2.i("binding");
            throw null;
        }
        adHolder.loadBanner("NATIVE_ONBOARD", 2131558644, (FrameLayout) binding.adContainer);
        return x_2.a;
    }

    /**
     * Builds a fresh instance for the given completion and runs its body at once. Nothing here
     * suspends.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        v_2 scope = (v_2) coroutineScope;
        OnboardFragOneAdLoader loader = (OnboardFragOneAdLoader) f((K5.d_2) completion, scope);
        x_2 unit = x_2.a;
        loader.h(unit);
        return unit;
    }
}
