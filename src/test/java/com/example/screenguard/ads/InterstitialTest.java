package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import ads.InterstitialAdManager;

/** Between screens only every third request shows the interstitial (after the loading dialog); the callback then moves on. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void everyThirdRequestShowsThenNavigates() throws Exception {
        online();
        fetchRemoteConfig("{\"INTERSTITIAL_HOME\":\"ca-app-pub-1/home\"}");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager interstitial = new InterstitialAdManager(screen, "INTERSTITIAL_HOME", manager());
        AtomicInteger loaded = new AtomicInteger();
        interstitial.loadInterstitial(ok -> {
            if (ok) loaded.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        idle();
        assertEquals(1, loaded.get());

        AtomicInteger moved = new AtomicInteger();
        // Requests 1 and 2 go on at once without an ad.
        interstitial.showInterstitial(true, result -> moved.incrementAndGet());
        interstitial.showInterstitial(true, result -> moved.incrementAndGet());
        assertEquals(2, moved.get());
        assertFalse(logged("InterstitialAd", "show"));

        // Request 3: the loading dialog, then the ad; the callback runs when the ad is closed.
        interstitial.showInterstitial(true, result -> moved.incrementAndGet());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertTrue(loading.isShowing());
        assertEquals(2, moved.get());
        idleFor(600);
        assertTrue(logged("InterstitialAd", "show ca-app-pub-1/home"));
        assertFalse(loading.isShowing());
        assertEquals(3, moved.get());
        assertEquals(1, manager().retryDelay);
    }
}
