package com.example.screenguard.activities.onBoarding;

import android.os.Bundle;

import app.binding.OnBoardingBinding;
import app.callbacks.CaseDispatchLambda;
import com.example.screenguard.activities.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Walkthrough host: its navigation graph shows OnboardFragOne, OnboardFragTwo and OnboardFragThree;
 * the last page records WalkThroughShown and opens the home screen.
 */
public final class OnBoardingActivity extends BaseActivity {
    private final Lazy binding = LazyKt.lazy(new CaseDispatchLambda(this, 6));

    public final OnBoardingBinding getBinding() {
        return (OnBoardingBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
    }
}
