package com.example.screenguard.lock;

import static com.example.screenguard.lock.LockTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.example.screenguard.Services.MutualService;
import com.example.screenguard.utils.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import binding.FragmentOldPinBinding;
import model.AppData;
import utils.AppUtils;

/** A locked app comes to the front while the service runs; the lock window and its PIN. */
@RunWith(RobolectricTestRunner.class)
public class LockWindowTest {
    private static final String PKG = "com.example.notes";

    static void bringToFront(String pkg) {
        ShadowUsageStatsManager.reset();
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) context().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.other.app").setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000).build());
        shadowOf(usm).addEvent(pkg, now - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    static List<View> windows() {
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static MutualService startLocking() {
        setPasscode("1234");
        MyPrefs.addPackage(context(), "KEY_LIST_APP_LOCK", new AppData(PKG, true, "2468"));
        AppUtils.putBoolean(context(), "KEY_INTRUDER_ENABLE", true);
        AppUtils.saveInt(context(), 5, "KEY_ATTEMPTS");
        return startService(PKG);
    }

    /** Starts the app-lock service with pkg in front and waits for the lock window over it. */
    static MutualService startService(String pkg) {
        // the service's "app in front" survives from an earlier test in the same JVM
        state.ServiceFlags.currentApp = "";
        ShadowSettings.setCanDrawOverlays(true);
        AppUtils.putBoolean(context(), "SERVICE_FROM_APPLOCK", true);
        // the running service keeps checking the app in front (ActivityManager lists it as running)
        android.app.ActivityManager am = (android.app.ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.RunningServiceInfo running = new android.app.ActivityManager.RunningServiceInfo();
        running.service = new android.content.ComponentName(context(), MutualService.class);
        shadowOf(am).setServices(new java.util.ArrayList<>(java.util.Collections.singletonList(running)));
        bringToFront(pkg);
        ServiceController<MutualService> controller =
                Robolectric.buildService(MutualService.class, new Intent(context(), MutualService.class));
        controller.create().startCommand(0, 1);
        MutualService service = controller.get();
        showsLockOver(service, pkg);
        return service;
    }

    /** Brings pkg to the front until the lock window covers it. */
    static void showsLockOver(MutualService service, String pkg) {
        // the service looks at foreground events of the last 2 s of wall-clock time, which the looper does not move
        waitFor(() -> {
            bringToFront(pkg);
            idleFor(150);
            return windows().contains(service.lockBinding().root);
        });
    }

    @Test
    public void lockedAppIsCoveredAndItsOwnPinRemovesTheWindow() {
        MutualService service = startLocking();
        View lockWindow = service.lockBinding().root;
        assertTrue(windows().contains(lockWindow));
        FragmentOldPinBinding pad = service.lockBinding().pinLayout;

        type(pad, "1111");
        assertEquals(View.VISIBLE, pad.errorText.getVisibility());
        assertEquals(1, service.getWrongAttempts());
        assertTrue(windows().contains(lockWindow));
        idleFor(2100);
        assertEquals(View.GONE, pad.errorText.getVisibility());

        type(pad, "2468");
        assertFalse(windows().contains(lockWindow));
    }

    @Test
    public void forgotOpensMasterKeyCheckForThatApp() {
        MutualService service = startLocking();
        service.lockBinding().pinLayout.forgotView.performClick();
        Intent next = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals("com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("Forgot", false));
        next.setExtrasClassLoader(AppData.class.getClassLoader());
        assertEquals(PKG, ((AppData) next.getParcelableExtra("data")).packageName);
        assertFalse(windows().contains(service.lockBinding().root));

        // back out of the forgot flow: the window comes back and the app's PIN still opens it
        context().sendBroadcast(new Intent("RECIEVER_APP_PWD_FORGOTT").setPackage(context().getPackageName()));
        idleFor(1100);
        assertTrue(windows().contains(service.lockBinding().root));
        type(service.lockBinding().pinLayout, "2468");
        assertFalse(windows().contains(service.lockBinding().root));
    }

    @Test
    public void homeKeyHidesTheWindowAndReturningLocksAgain() {
        MutualService service = startLocking();
        // Home: the launcher comes to the front and the system closes its dialogs
        bringToFront("com.android.launcher");
        context().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idleFor(300);
        assertFalse(windows().contains(service.lockBinding().root));

        // within two seconds the user opens another app and then the locked one: the window is back at once
        bringToFront("com.example.mail");
        UsageStatsManager usm = (UsageStatsManager) context().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(PKG, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        idleFor(150);
        assertTrue(windows().contains(service.lockBinding().root));
        showsLockOver(service, PKG);
        assertTrue(windows().contains(service.lockBinding().root));
    }
}
