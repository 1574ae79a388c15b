package com.example.screenguard.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.LanguageSelection;
import com.example.screenguard.activities.SplashActivity;
import com.example.screenguard.activities.onBoarding.OnBoardingActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start chain: splash, language choice, walkthrough, home; and the launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    // Starts the launcher activity and runs the main looper until the splash opens the next screen.
    private Intent leaveSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> activityClass(String name) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void firstStartGoesThroughLanguageAndWalkthroughToHome() {
        Intent language = leaveSplash();
        assertEquals(LanguageSelection.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("fromSplash", false));
        // remote config fetched into DATA_PREF_EDG during the splash
        assertFalse(app.getSharedPreferences("DATA_PREF_EDG", 0).getAll().isEmpty());

        // Done keeps the preselected language and goes on to the walkthrough
        LanguageSelection selection = Robolectric.buildActivity(LanguageSelection.class, language).setup().get();
        idle();
        selection.findViewById(com.example.screenguard.R.id.included_action).performClick();
        idle();
        Intent walkthrough = shadowOf(selection).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), walkthrough.getComponent().getClassName());

        // pages 1 and 2: next (0x7f0a00f0); page 3: finish (0x7f0a00f1)
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, walkthrough).setup().get();
        idle();
        onBoarding.findViewById(0x7f0a00f0).performClick();
        idle();
        onBoarding.findViewById(0x7f0a00f0).performClick();
        idle();
        assertFalse(app.getSharedPreferences("WalkThrough", 0).getBoolean("WalkThroughShown", false));
        onBoarding.findViewById(0x7f0a00f1).performClick();
        idle();
        assertTrue(app.getSharedPreferences("WalkThrough", 0).getBoolean("WalkThroughShown", false));
        Intent home = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("fromSplash", false));
        assertTrue(onBoarding.isFinishing());
    }

    @Test
    public void laterStartGoesStraightHome() {
        app.getSharedPreferences("WalkThrough", 0).edit().putBoolean("WalkThroughShown", true).commit();
        Intent next = leaveSplash();
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void walkthroughSwitchAsksForDisplayOverOtherApps() {
        FragmentActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        idle();
        onBoarding.findViewById(0x7f0a00f0).performClick();
        idle();
        onBoarding.findViewById(0x7f0a00f0).performClick();
        idle();
        onBoarding.findViewById(0x7f0a0489).performClick();
        Intent asked = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), asked.getData());
        // the permission button asks the same
        onBoarding.findViewById(0x7f0a00ee).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(onBoarding).getNextStartedActivity().getAction());
    }

    @Test
    public void splashPublishesTheLauncherShortcuts() {
        leaveSplash();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(4, shortcuts.size());
        String[] screens = {"com.example.screenguard.activities.appLock.AppLockActivity",
                "com.example.screenguard.activities.HideOverlayActivity",
                "com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity"};
        java.util.Map<String, ShortcutInfo> byId = new java.util.HashMap<>();
        for (ShortcutInfo shortcut : shortcuts) {
            byId.put(shortcut.getId(), shortcut);
        }
        for (int i = 0; i < 3; i++) {
            Intent intent = byId.get("id" + (i + 1)).getIntent();
            assertEquals(screens[i], intent.getComponent().getClassName());
            assertTrue(intent.getBooleanExtra("fromShortCut", false));
            // the launcher can open it: the screen is declared in the manifest and starts
            assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
            android.app.Activity screen = Robolectric.buildActivity(activityClass(screens[i]), intent).setup().get();
            assertEquals(screens[i], screen.getClass().getName());
        }
        Intent rate = byId.get("id4").getIntent();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
    }
}
