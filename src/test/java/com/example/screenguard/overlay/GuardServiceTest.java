/*
 * Starts MutualService in single-band mode and checks its foreground notification. The
 * notification must use a channel named "HideScreen Service" and a custom content view from this
 * package, and its tap intent must open an activity in this package. Clicking the view's close
 * icon sends an intent back to the service. Delivering that intent through startCommand must stop
 * the service, clear "SERVICE_FROM_HOME" and broadcast "offToggle" with the string "true".
 */
package com.example.screenguard.overlay;

import static com.example.screenguard.overlay.OverlayTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.example.screenguard.R;
import com.example.screenguard.Services.MutualService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPendingIntent;

import utils.AppUtils;

/** The guard runs in the foreground; the notification's tap opens the app, its X stops the guard. */
@RunWith(RobolectricTestRunner.class)
public class GuardServiceTest {

    @Test
    public void startRunsInForeground_tapOpensApp_xStopsGuard() {
        prepare("CheckBoxSingle");
        ServiceController<MutualService> controller = start();
        MutualService service = controller.get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("HideScreen Service"));
        assertEquals(context().getPackageName(), notification.contentView.getPackage());

        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        assertTrue(tap.isActivityIntent());
        // The saved intent may name the app either by package or only through its component, so
        // either form is accepted.
        assertEquals(context().getPackageName(), tap.getSavedIntent().getPackage() != null
                ? tap.getSavedIntent().getPackage() : tap.getSavedIntent().getComponent().getPackageName());

        // The X of the custom view sends its PendingIntent to the service.
        View content = notification.contentView.apply(context(), new FrameLayout(context()));
        content.findViewById(R.id.iCross).performClick();
        idle();
        // Robolectric records the PendingIntent's service start instead of running it, so the test
        // takes that recorded intent and hands it to the controller itself.
        Intent sent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(sent);
        controller.withIntent(sent).startCommand(0, 2);
        idle();

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(AppUtils.getBoolean(context(), "SERVICE_FROM_HOME"));
        // Other broadcasts may be recorded too, so the whole list is scanned for the "offToggle"
        // action with the "true" extra.
        boolean offToggle = false;
        for (Intent i : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("offToggle".equals(i.getAction()) && "true".equals(i.getStringExtra("offToggle"))) {
                offToggle = true;
            }
        }
        assertTrue(offToggle);
    }
}
