package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.R;
import com.example.screenguard.activities.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import ads.InterstitialAdManager;

/**
 * A fetch copies the remote values into DATA_PREF_EDG; an empty or "//" unit turns its slot off; AD_ENABLED=false
 * turns ads off. A config that changes while the app runs reaches DATA_PREF_EDG without a new start.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /** The stand-in is one per process: earlier tests' applications leave their update listeners on it. */
    @BeforeClass
    public static void dropUpdateListeners() {
        FirebaseRemoteConfig.getInstance().clearListenersForTesting();
    }

    @After
    public void dropOwnUpdateListener() {
        dropUpdateListeners();
    }

    @Test
    public void runningAppTakesAChangedConfig() throws Exception {
        online();
        File config = serveRemoteConfig("{\"INTERSTITIAL_HOME\":\"ca-app-pub-1/home\"}");
        try {
            Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
            Robolectric.buildActivity(SplashActivity.class, launcher).setup();
            waitWhileTimePasses(() -> "ca-app-pub-1/home".equals(manager().getPref("INTERSTITIAL_HOME")));
            Files.write(config.toPath(), "{\"INTERSTITIAL_HOME\":\"ca-app-pub-1/home2\"}".getBytes(StandardCharsets.UTF_8));
            waitFor(() -> "ca-app-pub-1/home2".equals(manager().getPref("INTERSTITIAL_HOME")));
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY);
        }
    }

    @Test
    public void fetchFillsPrefsAndSwitchesSlots() throws Exception {
        online();
        fetchRemoteConfig("{\"INTERSTITIAL_HOME\":\"ca-app-pub-1/home\",\"NATIVE_HOME\":\"//\","
                + "\"NATIVE_LANGUAGE\":\"\",\"AD_ENABLED\":\"false\"}");

        SharedPreferences prefs = app().getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE);
        assertEquals("ca-app-pub-1/home", prefs.getString("INTERSTITIAL_HOME", null));
        assertEquals("//", prefs.getString("NATIVE_HOME", null));
        assertEquals("false", prefs.getString("AD_ENABLED", null));
        // A key the config doesn't name keeps its default.
        assertEquals("", prefs.getString("INTERSTITIAL_SPLASH", null));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // "//" and "" units: the native slots stay as they are.
        FrameLayout home = new FrameLayout(screen);
        FrameLayout language = new FrameLayout(screen);
        App.getNativeAdHolder().loadBanner("NATIVE_HOME", R.layout.native_ad_home, home);
        App.getNativeAdHolder().loadBanner("NATIVE_LANGUAGE", R.layout.native_ad_language, language);
        idleFor(1000);
        assertEquals(0, home.getChildCount());
        assertEquals(0, language.getChildCount());

        // AD_ENABLED=false: no interstitial loads, so every show request goes on at once.
        InterstitialAdManager interstitial = new InterstitialAdManager(screen, "INTERSTITIAL_HOME", manager());
        AtomicInteger loads = new AtomicInteger();
        interstitial.loadInterstitial(loaded -> {
            loads.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        idleFor(1000);
        assertEquals(0, loads.get());
        AtomicInteger moved = new AtomicInteger();
        for (int i = 0; i < 3; i++) {
            interstitial.showInterstitial(true, result -> moved.incrementAndGet());
        }
        idleFor(1000);
        assertEquals(3, moved.get());
        assertFalse(logged("InterstitialAd", "show"));
    }
}
