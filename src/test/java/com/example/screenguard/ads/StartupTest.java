/*
 * Checks the Application that Robolectric builds from the manifest. It asserts App.instance, an ad
 * manager that allows ads, a time span of App.APP_OPEN_KEY, and a remote config. It also checks,
 * through the logged helper, that Mobile Ads initialises and that the push topic is subscribed. It
 * then starts a plain Activity to see that the manager tracks it as current. Last, it asks consent
 * through a Kotlin callback whose answer lands in an AtomicReference.
 */
package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import com.example.screenguard.Ads.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import ads.AppAdsManager;

/** The Application from the manifest builds the ad manager with its switches, starts Mobile Ads, tracks the screen, asks consent. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void appStartsAdsAndTracksScreens() {
        App app = app();
        assertSame(app, App.instance);
        AppAdsManager manager = app.adManager;
        assertNotNull(manager);
        assertTrue(manager.getCanShowAds());
        assertEquals(App.APP_OPEN_KEY, manager.getTimeSpan());
        assertNotNull(manager.getRemoteConfig());
        // Mobile Ads initialisation is waited for rather than asserted at once, unlike the topic
        // line below.
        waitFor(() -> logged("MobileAds", "initialize"));
        assertTrue(logged("FirebaseMessaging", App.PUSH_TOPIC));

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertSame(screen.get(), manager.currentActivity);

        AtomicReference<Boolean> canRequestAds = new AtomicReference<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        manager.requestConsent(screen.get(), allowed -> {
            canRequestAds.set(allowed);
            return kotlin.Unit.INSTANCE;
        });
        // idle() runs queued looper work so the callback can fire; a null still in the reference
        // means it never ran.
        idle();
        assertEquals(Boolean.TRUE, canRequestAds.get());
    }
}
