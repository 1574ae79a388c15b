/*
 * Drives HomeScreen under Robolectric through clicks, broadcasts, key events and network
 * callbacks. It asserts the activities, services, broadcasts and preferences each action produces.
 * The @Before method grants the permissions, overlay right, usage-stats app op and battery reading
 * the screen checks, so each test starts fully granted unless it withdraws one. home() builds and
 * idles the screen. cacheHouseBanner() seeds a banner file and the static FileChecks.primaryCache,
 * which the banner tests set back to null at their end.
 */
package com.example.screenguard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import com.example.screenguard.R;
import com.example.screenguard.Services.MutualService;
import com.example.screenguard.activities.ExitScreen;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.InappScreen;
import com.example.screenguard.activities.SettingsActivity;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.utils.MyPrefs;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowSettings;

import app.callbacks.HomeUpdateHandler;
import app.dialog.FileChecks;
import com.google.gson.Gson;
import promotion.PromotionModel;
import utils.AppUtils;

/** Home screen jobs, started from the home screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The Robolectric application, set in grants() before each test; it is used to read started
     * services, broadcasts and registered receivers.
     */
    private Application app;

    @Before
    public void grants() {
        // The premium button pulses forever: run view animations frame by frame, not to their end.
        ShadowView.setUseRealViewAnimations(true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS);
        // Overlay drawing is granted by default; the guard toggle test withdraws it to see the
        // settings request.
        ShadowSettings.setCanDrawOverlays(true);
        // Usage-stats access is an app op rather than a runtime permission, so it is set through
        // the AppOpsManager shadow for this uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A sticky battery broadcast with level 90 of scale 100, so any later registration for
        // ACTION_BATTERY_CHANGED gets a 90% reading at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    /**
     * Builds a fully set-up HomeScreen and runs 600 ms of looper time so work posted during
     * startup has run before the test clicks.
     */
    private HomeScreen home() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
        return home;
    }

    /**
     * Creates BannerAd/b.png under the files dir and sets FileChecks.primaryCache to a promotion
     * with link com.example.promoted and the single image name b.png, so the home screen finds a
     * cached house banner.
     */
    private void cacheHouseBanner() throws Exception {
        java.io.File dir = new java.io.File(app.getFilesDir(), "BannerAd");
        dir.mkdirs();
        new java.io.File(dir, "b.png").createNewFile();
        FileChecks.primaryCache = new Gson().fromJson(
                "{\"link\":\"com.example.promoted\",\"imageName\":[\"b.png\"]}", PromotionModel.class);
    }

    /**
     * Advances the main looper by a fixed 600 ms, a span that ends even while the pulsing premium
     * animation keeps posting frames.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Without the overlay right, the first toggle click opens the overlay settings screen. With
     * it, the click opens a dialog whose start button starts MutualService, sets SERVICE_FROM_HOME
     * and tags the toggle "on". A later click stops the service and clears the flag.
     */
    @Test
    public void guardToggleAsksMissingGrantThenStartsAndStopsTheService() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        HomeScreen home = home();
        home.findViewById(R.id.toggle_button).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // Real-time pause between clicks; looper time does not move, so it only matters to code
        // that reads the wall clock.
        Thread.sleep(1100);
        home.findViewById(R.id.toggle_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.start_service_button).performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MutualService.class.getName(), started.getComponent().getClassName());
        assertTrue(AppUtils.getBoolean(home, "SERVICE_FROM_HOME"));
        assertEquals("on", home.findViewById(R.id.toggle_button).getTag());

        Thread.sleep(1100);
        // Three seconds of looper time let the delayed work after the start run before the toggle
        // is clicked off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.findViewById(R.id.toggle_button).performClick();
        assertFalse(AppUtils.getBoolean(home, "SERVICE_FROM_HOME"));
        assertEquals(MutualService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * The service's "offToggle" broadcast with extra "true" turns an "on" toggle "off" and clears
     * SERVICE_FROM_HOME.
     */
    @Test
    public void offToggleBroadcastFromTheServiceTurnsTheToggleOff() {
        HomeScreen home = home();
        home.findViewById(R.id.toggle_button).setTag("on");
        AppUtils.putBoolean(home, "SERVICE_FROM_HOME", true);
        // Default category and package match the filter queried on the last line, so the screen's
        // receiver takes the intent.
        home.sendBroadcast(new Intent("offToggle").addCategory(Intent.CATEGORY_DEFAULT).setPackage(home.getPackageName())
                .putExtra("offToggle", "true"));
        idle();
        assertEquals("off", home.findViewById(R.id.toggle_button).getTag());
        assertFalse(AppUtils.getBoolean(home, "SERVICE_FROM_HOME"));
        // A destroyed home screen no longer takes it; the open one still does.
        Robolectric.buildActivity(HomeScreen.class).setup().destroy();
        // The count of 1 is the first screen's receiver; the second screen registered one during
        // setup and removed it on destroy.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("offToggle").addCategory(Intent.CATEGORY_DEFAULT)).size());
    }

    /**
     * Ticking the circle style saves PREFS_CheckBoxCircle true and CheckBoxSingle false in
     * SettingsCheckBox.
     */
    @Test
    public void styleCheckBoxSavesOneFlagAndSendsSwapLayers() {
        HomeScreen home = home();
        home.findViewById(R.id.check_circle).performClick();
        idle();
        // Only the newest broadcast is checked, so SWAP_LAYERS must be sent after any other
        // broadcast from this click.
        assertEquals("SWAP_LAYERS", shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
        assertTrue(home.getSharedPreferences("SettingsCheckBox", 0).getBoolean("PREFS_CheckBoxCircle", false));
        assertFalse(home.getSharedPreferences("SettingsCheckBox", 0).getBoolean("CheckBoxSingle", true));
    }

    /**
     * The opacity button is used after the circle style is chosen; moving its bar to 4 stores 4
     * under Opacity_Circle_Shape and sends RECEIVER_APP_CHANGE_SHAPE_OPACITY.
     */
    @Test
    public void circleOpacityDialogSavesAndBroadcastsTheOpacity() {
        HomeScreen home = home();
        home.findViewById(R.id.check_circle).performClick();
        idle();
        home.findViewById(R.id.circle_opacity_button).performClick();
        SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.opacityBar);
        bar.setProgress(4);
        assertEquals(4, AppUtils.getInt(home, 10, "Opacity_Circle_Shape"));
        // A broadcast with this action counts wherever it sits in the list.
        boolean sent = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            sent |= "RECEIVER_APP_CHANGE_SHAPE_OPACITY".equals(i.getAction());
        }
        assertTrue(sent);
    }

    @Test
    public void hideNotificationSwitchAsksForListenerAccessThenSavesTheChoice() {
        HomeScreen home = home();
        android.widget.CompoundButton hide = home.findViewById(R.id.hide_notification_switch);
        // The switch is marked pressed before it is checked, as a real touch would leave it.
        hide.setPressed(true);
        hide.setChecked(true);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // Listing the app's NotificationService in enabled_notification_listeners grants listener
        // access, so checking the switch again saves HIDE_NOTIFICATION.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.example.screenguard.Services.Notification.NotificationService");
        // Unchecking and checking again fires a fresh change now that access is granted.
        hide.setChecked(false);
        hide.setChecked(true);
        assertTrue(AppUtils.getBoolean(home, "HIDE_NOTIFICATION"));
    }

    /**
     * Each button passes the interstitial step before starting its screen, so the looper is idled
     * after every click before the started intent is read.
     */
    @Test
    public void buttonsOpenTheirScreensAfterTheInterstitialStep() throws Exception {
        HomeScreen home = home();
        home.findViewById(R.id.app_lock_layout).performClick();
        idle();
        assertEquals(AppLockActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.toolbar_settings).performClick();
        idle();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.toolbar_premium).performClick();
        idle();
        assertEquals(InappScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.hide_overlay_layout).performClick();
        idle();
        assertEquals("com.example.screenguard.activities.HideOverlayActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With a cached banner the container is visible, and a tap opens a VIEW intent whose data
     * holds id=com.example.promoted.
     */
    @Test
    public void houseBannerClickOpensThePromotedAppsStorePage() throws Exception {
        cacheHouseBanner();
        HomeScreen home = home();
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.banner_container).getVisibility());
        home.findViewById(R.id.banner_image).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("id=com.example.promoted"));
        // primaryCache is static and would carry the banner into other tests.
        FileChecks.primaryCache = null;
    }

    @Test
    public void losingTheNetworkHidesTheHouseBannerAndItsReturnShowsItAgain() throws Exception {
        cacheHouseBanner();
        HomeScreen home = home();
        android.net.ConnectivityManager connectivity = home.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network network = connectivity.getActiveNetwork();
        // Every registered callback is told the network is lost, which covers whichever one the
        // screen registered.
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        idle();
        assertEquals(android.view.View.GONE, home.findViewById(R.id.banner_container).getVisibility());
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        idle();
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.banner_container).getVisibility());
        FileChecks.primaryCache = null;
    }

    /**
     * Back opens ExitScreen, its exit button finishes it, and pausing and resuming the home screen
     * afterwards sets REVIEW_DIALOG.
     */
    @Test
    public void backOpensExitScreenWhoseButtonClosesTheAppAndReturningAsksForAReview() {
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).setup();
        HomeScreen home = controller.get();
        idle();
        // Set after setup so the review request made on resume goes to the Play library's testing
        // review manager.
        home.reviewManager = new FakeReviewManager(home);
        home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitScreen.class.getName(), exit.getComponent().getClassName());

        ExitScreen exitScreen = Robolectric.buildActivity(ExitScreen.class, exit).setup().get();
        exitScreen.findViewById(R.id.exit_button).performClick();
        assertTrue(exitScreen.isFinishing());

        // Pause then resume stands for returning from the exit screen, which triggers the review
        // step.
        controller.pause().resume();
        idle();
        assertTrue(MyPrefs.getPreferences(home).getBoolean("REVIEW_DIALOG", false));
    }

    /**
     * Opening home stores LAST_EXECUTION_TIME and creates inAppReviewHelper.
     */
    @Test
    public void updateInfoFromThePlayLibraryStartsTheUpdateFlow() {
        HomeScreen home = home();
        assertTrue(MyPrefs.getPreferences(home).getLong("LAST_EXECUTION_TIME", 0L) > 0L);
        assertNotNull(home.inAppReviewHelper);
        FakeAppUpdateManager fake = new FakeAppUpdateManager(home);
        // An update with available version code 2 and type IMMEDIATE, handed to HomeUpdateHandler,
        // must make the immediate flow visible.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        home.inAppReviewHelper = fake;
        // The handler runs directly on the returned info as its success listener.
        fake.getAppUpdateInfo().addOnSuccessListener(info -> new HomeUpdateHandler(home, 0).invoke(info));
        idle();
        assertTrue(fake.isImmediateFlowVisible());
    }
}
