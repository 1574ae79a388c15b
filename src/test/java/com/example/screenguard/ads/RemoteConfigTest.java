package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import ads.InterstitialAdManager;

/** Job 2: a fetch copies the remote values into DATA_PREF_EDG; an empty or "//" unit turns its slot off; AD_ENABLED=false turns ads off. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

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
