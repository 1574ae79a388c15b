/*
 * Checks that wrong PINs on the lock window trigger intruder selfies only once the attempt limit
 * is reached. Before each test the camera source is swapped for one that counts its shots, and the
 * AppSettings preferences turn the feature on with limits of 2. lockWindow starts MutualService
 * and keeps feeding it foreground events for a locked package until the lock window is attached.
 * It keeps the controller in a static field so tearDown can destroy the service. tearDown also
 * puts back the static camera source and foreground app that each test changes.
 */
package com.example.screenguard.intrudercolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.screenguard.Services.MutualService;
import com.example.screenguard.Services.SelfiTransparentView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.intruder.IntruderCamera;
import com.example.screenguard.utils.MyPrefs;
import model.AppData;
import state.ServiceFlags;
import utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * Intruder selfies: wrong PINs on the lock window of a locked app, reaching KEY_ATTEMPTS while the intruder timer runs,
 * take KEY_SELFI_COUNT pictures (the camera stand-in gives a JPEG made here) into DCIM/Intruder Selfies; fewer take
 * none; the lock window stays. With a camera app in front the transparent selfie screen takes them and sends
 * CLEAR_SELFI_DATA, after which the lock window shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class IntruderCaptureTest {
    /**
     * Counts the shots the service asks for; its pictures field is read in the assertions.
     */
    private final SelfieTestFiles.FakeCamera camera = new SelfieTestFiles.FakeCamera();
    /**
     * Holds the camera source that was installed before the test, so tearDown can put it back for
     * other test classes.
     */
    private IntruderCamera.PictureSource deviceCamera;
    /**
     * Static because the static helper lockWindow sets it; tearDown destroys this service so none
     * outlives its test.
     */
    private static ServiceController<MutualService> running;

    @Before
    public void setUp() {
        deviceCamera = IntruderCamera.source;
        IntruderCamera.source = camera;
        // Clears any cached camera instance so nothing built with an earlier source is reused.
        IntruderCamera.instance = null;
        // The service keeps the last app in front in a static; a new run starts from none.
        ServiceFlags.currentApp = "";
        // Reports the overlay permission as granted, since the lock window is drawn over other
        // apps.
        ShadowSettings.setCanDrawOverlays(true);
        Context app = RuntimeEnvironment.getApplication();
        // With both limits set to 2, two wrong PINs reach the limit and should take two pictures,
        // while one wrong PIN takes none; commit writes synchronously, so the values are stored
        // before the service starts.
        app.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_INTRUDER_ENABLE", true).putInt("KEY_ATTEMPTS", 2).putInt("KEY_SELFI_COUNT", 2).commit();
    }

    @After
    public void tearDown() {
        if (running != null) {
            running.destroy();
            running = null;
        }
        ServiceFlags.currentApp = "";
        IntruderCamera.source = deviceCamera;
        IntruderCamera.instance = null;
    }

    /**
     * App lock on with one locked app (PIN 1234): the service is running and the locked app comes to the front, so the
     * service shows its lock window over it.
     */
    private static MutualService lockWindow(String lockedPackage) {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putBoolean(context, "SERVICE_FROM_APPLOCK", true);
        // The locked app's PIN is 1234, so the four zeros typed by typeWrongPin are always wrong.
        MyPrefs.addPackage(context, "KEY_LIST_APP_LOCK", new AppData(lockedPackage, true, "1234"));
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.other.app").setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000).build());
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, MutualService.class);
        // Lists MutualService among the running services, so a check for whether the service is
        // running finds it.
        shadowOf(am).setServices(new ArrayList<>(Collections.singletonList(info)));
        ServiceController<MutualService> controller = Robolectric.buildService(MutualService.class,
                new Intent(context, MutualService.class)).create().startCommand(0, 1);
        running = controller;
        MutualService service = controller.get();
        // Up to ten rounds, each adds a fresh foreground event for the locked package and moves
        // the clock one second so the service's periodic check can see it; the loop ends once the
        // lock window is attached.
        for (int i = 0; i < 10 && !service.lockBinding().root.isAttachedToWindow(); i++) {
            shadowOf(usm).addEvent(lockedPackage, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Fails here if ten simulated seconds were not enough for the lock window to appear.
        assertTrue(service.lockBinding().root.isAttachedToWindow());
        return service;
    }

    private static void typeWrongPin(MutualService service) {
        // Four digits make one full PIN entry, so each call counts as a single wrong attempt.
        for (int i = 0; i < 4; i++) {
            service.lockBinding().pinLayout.digitZero.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongPinsReachingTheLimitTakeTheSelfies() {
        MutualService service = lockWindow("com.example.locked");
        typeWrongPin(service);
        typeWrongPin(service);
        // Five simulated seconds let any delayed capture work finish before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Two wrong entries match KEY_ATTEMPTS, and two pictures match KEY_SELFI_COUNT; the file
        // count checks they were written to the selfie directory.
        assertEquals(2, camera.pictures);
        assertEquals(2, SelfieTestFiles.selfies().length);
        assertTrue(service.lockBinding().root.isAttachedToWindow());
    }

    @Test
    public void fewerWrongPinsTakeNone() {
        MutualService service = lockWindow("com.example.locked");
        typeWrongPin(service);
        // One wrong entry stays below the limit of 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(0, camera.pictures);
        assertEquals(0, SelfieTestFiles.selfies().length);
        assertTrue(service.lockBinding().root.isAttachedToWindow());
    }

    @Test
    public void cameraAppInFrontTakesThemOnTheTransparentScreen() {
        // Locking the camera package puts a camera app in front, so the capture goes through the
        // transparent selfie screen.
        MutualService service = lockWindow("com.android.camera");
        typeWrongPin(service);
        typeWrongPin(service);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelfiTransparentView.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start request, so the test builds the selfie screen itself
        // from the recorded intent.
        SelfiTransparentView screen = Robolectric.buildActivity(SelfiTransparentView.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Counts files rather than camera shots, because here the transparent screen takes the
        // pictures.
        assertEquals(2, SelfieTestFiles.selfies().length);
        assertTrue(screen.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "CLEAR_SELFI_DATA".equals(i.getAction())));
        // After CLEAR_SELFI_DATA the lock window is shown again and is still attached.
        assertEquals(View.VISIBLE, service.lockBinding().root.getVisibility());
        assertTrue(service.lockBinding().root.isAttachedToWindow());
    }
}
