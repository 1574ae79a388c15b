/*
 * Follows a notification from the listener to the floating bubble. With "HIDE_NOTIFICATION" on,
 * NotificationService.onNotificationPosted stores the posted text in the "SYSTEM_NOTIFICATION"
 * preference. A single-band MutualService then shows the OverlayController bubble as a window. A
 * quick tap on its handle opens a list holding that one entry, and clicking the row starts an
 * activity in the posting package. The static ServiceFlags.currentApp is cleared before each test,
 * so no front app set elsewhere carries over.
 */
package com.example.screenguard.overlay;

import static com.example.screenguard.overlay.OverlayTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.Services.MutualService;
import com.example.screenguard.Services.Notification.NotificationService;
import com.example.screenguard.utils.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.overlay4.OverlayController;
import state.ServiceFlags;
import utils.AppUtils;

/** Notifications reach the app's listener, are stored, and the floating bubble lists them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHiderTest {
    /**
     * The posting package, which is also the app that the bubble's row must open.
     */
    private static final String CHAT = "com.chat.app";

    @Before
    public void reset() {
        ServiceFlags.currentApp = "";
    }

    @Test
    public void postedNotificationIsStoredAndListedInBubble_rowOpensItsApp() {
        // Installs the chat package with an icon and a main activity carrying a MAIN/LAUNCHER
        // filter, so the row's click has an activity in that package to start.
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        PackageInfo chat = new PackageInfo();
        chat.packageName = CHAT;
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = CHAT;
        pm.installPackage(chat);
        pm.setApplicationIcon(CHAT, new ColorDrawable(Color.BLUE));
        ComponentName main = new ComponentName(CHAT, CHAT + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        AppUtils.putBoolean(context(), "HIDE_NOTIFICATION", true);

        // Only create() runs: the listener is not bound to any system notification source, and the
        // test calls onNotificationPosted directly.
        NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
        Notification notification = new Notification.Builder(context(), "chat").setContentTitle("Anna").setContentText("See you at 8").build();
        // Built by hand with id 7, no tag, this process's uid and user, and the current time; the
        // checks depend only on its package and its text.
        listener.onNotificationPosted(new StatusBarNotification(CHAT, CHAT, 7, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        String stored = MyPrefs.getPreferences(context()).getString("SYSTEM_NOTIFICATION", "");
        assertTrue(stored.contains("See you at 8"));

        prepare("CheckBoxSingle");
        MutualService service = start().get();
        OverlayController bubble = service.getOverlayHolder();
        assertTrue(bubble.isShowing);
        assertTrue(windows().contains(bubble.getBinding().root));
        advance(1000);

        long t = SystemClock.uptimeMillis();
        View handle = bubble.getBinding().handle;
        // A DOWN and an UP at the same point 50 ms apart form a tap rather than a drag, and that
        // tap must show the list.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        RecyclerView list = bubble.getBinding().list;
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list is visible right after the tap, but its rows are checked only after another 100
        // ms.
        advance(100);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertNotNull(row);
        row.performClick();
        // Starts are read from the application shadow because the bubble's row is clicked inside
        // the service, not inside an activity.
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        // Either a component or a bare package is accepted as naming the chat app.
        assertEquals(CHAT, opened.getComponent() != null ? opened.getComponent().getPackageName() : opened.getPackage());
    }
}
