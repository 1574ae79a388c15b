/*
 * Drives the splash screen as a launcher tap would start it, against a served remote config that
 * holds two ad unit ids. The test checks four things in order: the splash interstitial is shown
 * over SplashActivity, its id is saved in the manager's prefs, the reserve native ad is loaded,
 * and a next activity is started. The helpers online, serveRemoteConfig, app, manager, logged,
 * waitFor and waitWhileTimePasses come from the static AdsTestSupport import.
 */
package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From the launcher: the splash asks consent, fetches the remote config, preloads the reserve
 * native ads and its interstitial, shows that interstitial and then opens the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    @Test
    public void splashRunsTheAdStart() throws Exception {
        online();
        // The two keys become the ids checked below: the splash interstitial unit, and the reserve
        // native ad whose headline is asserted to equal its unit id.
        serveRemoteConfig("{\"INTERSTITIAL_SPLASH\":\"ca-app-pub-1/splash\",\"RESERVE_NATIVE\":\"ca-app-pub-1/reserve\"}");
        // Using the package's launch intent, not a bare SplashActivity intent, runs the splash the
        // way a tap on the app icon does.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        try {
            // The show must be logged over SplashActivity itself, so the interstitial comes before
            // the next screen is checked.
            waitWhileTimePasses(() -> logged("InterstitialAd", "show ca-app-pub-1/splash over SplashActivity"));
            assertEquals("ca-app-pub-1/splash", manager().getPref("INTERSTITIAL_SPLASH"));
            waitFor(() -> App.getNativeAdHolder().primaryNativeAd != null);
            assertEquals("ca-app-pub-1/reserve", App.getNativeAdHolder().primaryNativeAd.getHeadline());
            // The next screen is checked last, after the ad was shown and the native ad loaded.
            waitWhileTimePasses(() -> shadowOf(splash.get()).getNextStartedActivity() != null);
        } finally {
            // The config source is a system property, so it is cleared even when an assertion
            // fails; otherwise it would carry into later tests in the same JVM.
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY);
        }
    }
}
