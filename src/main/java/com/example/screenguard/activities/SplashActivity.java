package com.example.screenguard.activities;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import ads.InterstitialAdManager;
import app.callbacks.MultiTaskRunnable;
import app.callbacks.ProgressAnimationListener;
import app.callbacks.RemoteConfigLogCoroutineKt;
import app.callbacks.ShortcutSetup;
import app.callbacks.SplashBindingFactory;
import app.callbacks.SplashStepCallback;
import binding.SplashBinding;
import com.example.screenguard.Ads.App;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launcher screen. Publishes the launcher shortcuts and asks for consent; the splash steps
 * (SplashStepCallback) then set the privacy flags, start the 16 s fallback timer and the progress
 * ticker, fetch the remote config and load the splash ads. When the interstitial has loaded (or the
 * timer runs out) the splash shows it and opens the language choice on the first start (the
 * walkthrough was never shown) or the home screen.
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
    public final Runnable timeoutRunnable = new MultiTaskRunnable(this, 0);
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ShortcutSetup(this, null));
        // Consent first; its callback starts the splash steps (step 2).
        ((App) getApplication()).adManager.requestConsent(this, new SplashStepCallback(this, 2));
    }

    // Animates the bar from the current progress to its end over the given time.
    public static void animateProgress(SplashActivity activity, int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofInt(activity.progress, activity.getBinding().progressBar.getMax());
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ProgressAnimationListener(0, activity, activity.getBinding()));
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

    // Shows the loading view and the splash interstitial, then opens the next screen.
    public final void finishLoading() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RemoteConfigLogCoroutineKt.remoteConfigLogCoroutine(this, continuation));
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
        Intent intent;
        if (walkThrough.getBoolean("WalkThroughShown", false)) {
            intent = new Intent(this, HomeScreen.class);
        } else {
            intent = new Intent(this, LanguageSelection.class);
        }
        intent.putExtra("fromSplash", true);
        startActivity(intent);
        finish();
    }
}
