package com.example.screenguard.overlay;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.example.screenguard.Services.MutualService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.AppUtils;

/** Sets the device up the way the guard needs it and starts MutualService as Home does. */
final class OverlayTestSupport {
    private OverlayTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Overlay permission, usage stats, the service listed as running, the guard switched on in the given style. */
    static void prepare(String styleKey) {
        Context context = context();
        ShadowSettings.setCanDrawOverlays(true);
        AppUtils.putBoolean(context, "SERVICE_FROM_HOME", true);
        if (styleKey != null) {
            context.getSharedPreferences("SettingsCheckBox", 0).edit().putBoolean(styleKey, true).apply();
        }
        addUsageStats();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, MutualService.class);
        shadowOf(am).setServices(new ArrayList<>(Collections.singletonList(info)));
    }

    /** Starts the guard the way the Home toggle does (AppUtils.turnOnService) and runs the started service. */
    static ServiceController<MutualService> start() {
        AppUtils.turnOnService();
        Intent started = shadowOf((android.app.Application) context()).getNextStartedService();
        if (started == null || !MutualService.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("turnOnService did not start MutualService: " + started);
        }
        ServiceController<MutualService> controller = Robolectric.buildService(MutualService.class, started);
        controller.create().startCommand(0, 1);
        idle();
        return controller;
    }

    /**
     * The app with the given package comes to the front now; earlier events are dropped, as if they
     * were older than the service's 2-s window (Robolectric's wall clock does not follow the looper).
     */
    static void bringToFront(String packageName) {
        ShadowUsageStatsManager.reset();
        addUsageStats();
        UsageStatsManager usm = (UsageStatsManager) context().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(packageName, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    private static void addUsageStats() {
        long now = System.currentTimeMillis();
        UsageStatsManager usm = (UsageStatsManager) context().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.other.app").setFirstTimeStamp(now - 60_000).setLastTimeStamp(now - 1_000).build());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<View> windows() {
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }
}
