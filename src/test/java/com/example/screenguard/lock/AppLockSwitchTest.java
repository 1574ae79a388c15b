/*
 * Drives the app-lock header switch through a made-up battery level and permissions that are
 * already granted. With 80% battery, tapping on and confirming stores the flags and starts
 * MutualService, and tapping off clears them and stops it. With 5% battery, confirming leaves the
 * switch off, and no flag or service is set.
 */
package com.example.screenguard.lock;

import static com.example.screenguard.lock.LockTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Process;

import com.example.screenguard.R;
import com.example.screenguard.Services.MutualService;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import utils.AppUtils;

/** The header switch turns app locking on (permissions, confirm dialog, service) and off; low battery refuses. */
@RunWith(RobolectricTestRunner.class)
public class AppLockSwitchTest {

    @Before
    public void grantEverything() {
        // Grants every permission and special access before each test, so the permission steps of
        // turning the switch on are already met.
        setPasscode("1234");
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
    }

    private static void battery(int level) {
        // A sticky broadcast stays available to later queries for the battery state; with a scale
        // of 100, the levels 80 and 5 mean 80% and 5%.
        context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private static void tap(SwitchMaterial toggle, boolean checked) {
        // Marks the switch as pressed before changing it, as a finger on it would, then idles so
        // the work its change starts has run.
        toggle.setPressed(true);
        toggle.setChecked(checked);
        idle();
    }

    @Test
    public void switchOnAfterConfirmStartsServiceAndOffStopsIt() {
        battery(80);
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        idle();
        SwitchMaterial toggle = activity.getBinding().includedLayout.lockSwitch;
        tap(toggle, true);
        // This flag is already stored after the tap, before the confirm dialog is answered.
        assertTrue(context().getSharedPreferences("PREFS_AppLocker", 0).getBoolean("PREFS_AppLocker", false));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.okay).performClick();
        idle();
        assertTrue(AppUtils.getBoolean(context(), "SERVICE_FROM_APPLOCK"));
        // Reads the next service start Robolectric recorded, which must be MutualService.
        Intent started = shadowOf((Application) context()).getNextStartedService();
        assertNotNull(started);
        assertEquals(MutualService.class.getName(), started.getComponent().getClassName());
        assertTrue(toggle.isChecked());

        idleFor(2100);
        tap(toggle, false);
        assertFalse(AppUtils.getBoolean(context(), "SERVICE_FROM_APPLOCK"));
        assertFalse(context().getSharedPreferences("PREFS_AppLocker", 0).getBoolean("PREFS_AppLocker", true));
        // Turning the switch off records a stop for MutualService.
        assertEquals(MutualService.class.getName(),
                shadowOf((Application) context()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void lowBatteryRefusesToTurnOn() {
        battery(5);
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        idle();
        SwitchMaterial toggle = activity.getBinding().includedLayout.lockSwitch;
        tap(toggle, true);
        // Confirming at 5% still leaves the switch off, with no flag stored and no service start
        // recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.okay).performClick();
        idle();
        assertFalse(toggle.isChecked());
        assertFalse(AppUtils.getBoolean(context(), "SERVICE_FROM_APPLOCK"));
        assertNull(shadowOf((Application) context()).getNextStartedService());
    }
}
