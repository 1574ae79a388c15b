package com.example.screenguard.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;


import ads.InterstitialAdManager;
import app.callbacks.SplashBindingFactory;
import binding.SplashBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Launcher screen (first form, while its steps land): shows the progress, then opens the language
 * choice on the first start (the walkthrough was never shown) or the home screen.
 */
public final class SplashActivity extends BaseActivity {
    public static final int ZERO_INDEX = 0;

    private final Lazy binding = LazyKt.lazy(new SplashBindingFactory(this, 0));
    private final Handler handler = new Handler(Looper.getMainLooper());
    // progress ticks 0..intervalMillis (the bar's max); the text shows progress / 2 as percent
    public int progress;
    public long progressStepMillis;
    public long timeoutMillis = 16000L;
    public int intervalMillis = 200;
    public Runnable timeoutRunnable;
    public boolean resumed;
    public boolean running;
    public boolean navigated;
    public CountDownTimer timer;
    public InterstitialAdManager adHelper;

    public final SplashBinding getBinding() {
        return (SplashBinding) binding.getValue();
    }

    public final Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        handler.postDelayed(() -> animateProgress(this, 1500), 500L);
        handler.postDelayed(this::finishLoading, 2000L);
    }

    // Animates the bar from the current progress to its end over the given time.
    public static void animateProgress(SplashActivity activity, int durationMillis) {
        SplashBinding splashBinding = activity.getBinding();
        ValueAnimator animator = ValueAnimator.ofInt(activity.progress, splashBinding.progressBar.getMax());
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            splashBinding.progressBar.setProgress(value);
            splashBinding.progressText.setText(value / 2 + "%");
        });
        animator.start();
    }

    public static void updateProgress(SplashActivity activity, int durationMillis) {
        animateProgress(activity, durationMillis);
    }

    public static void proceed(SplashActivity activity) {
        activity.finishLoading();
    }

    public static void navigateNext(SplashActivity activity) {
        activity.openNextScreen();
    }

    public final void finishLoading() {
        openNextScreen();
    }

    // Leaves the splash once: language choice and walkthrough on the first start, else home.
    public final void openNextScreen() {
        if (navigated) {
            return;
        }
        navigated = true;
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        SharedPreferences walkThrough = getSharedPreferences("WalkThrough", MODE_PRIVATE);
        String next = walkThrough.getBoolean("WalkThroughShown", false) ? "HomeScreen" : "LanguageSelection";
        Intent intent = new Intent().setClassName(this, "com.example.screenguard.activities." + next);
        intent.putExtra("fromSplash", true);
        startActivity(intent);
        finish();
    }
}
