/*
 * Checks the launch path without letting any looper time pass. It checks the application class
 * that comes from the manifest and the activity the launcher intent targets. That activity must
 * come up without finishing and with a content view.
 */
package com.example.screenguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsTheApplicationAndShowsTheSplash() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertEquals("com.example.screenguard.Ads.App", app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.example.screenguard.activities.SplashActivity", intent.getComponent().getClassName());
        // Because the looper is never advanced, the splash is checked before any delayed hand-off
        // to a later screen could run.
        Activity splash = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        assertFalse(splash.isFinishing());
        assertNotNull(splash.findViewById(android.R.id.content));
    }
}
