/*
 * Checks push handling. At start the application sets itself as App.instance and subscribes to its
 * topic. RemoteMessagingService turns a message's data bundle into a notification built from a
 * custom layout. The first test serves an image from MockWebServer and checks the channel, the
 * layout, the target activity and that the image URL was requested. The second test sends only a
 * title and a body, then inflates the notification's RemoteViews to read the texts and find no
 * image.
 */
package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.screenguard.Ads.App;
import com.example.screenguard.Ads.RemoteMessagingService;
import com.example.screenguard.R;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The app subscribes to its topic; a push message becomes the custom notification, its image fetched from the message's URL, or none. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messageBecomesCustomNotification() throws Exception {
        assertSame(app(), App.instance);
        // The subscription happened during application start; the test only reads the log for it.
        assertTrue(logged("FirebaseMessaging", "Subscribed to topic: " + App.PUSH_TOPIC));
        try (MockWebServer server = new MockWebServer()) {
            // A queued response answers the first request whatever its path, so the path is
            // checked separately after the message is handled.
            server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG)));
            server.start();
            Bundle wire = new Bundle();
            // The gcm.n.* keys are the ones RemoteMessage reads as notification title, body and
            // image.
            wire.putString("gcm.n.title", "Stay private");
            wire.putString("gcm.n.body", "Turn the guard on");
            wire.putString("gcm.n.image", server.url("/push.png").toString());

            // The manifest's Picasso provider gives Picasso its context on a device; Robolectric creates no providers.
            Robolectric.setupContentProvider(PicassoProvider.class, "com.example.screenguard.com.squareup.picasso");
            // create() runs onCreate; onMessageReceived is then called directly, with no message
            // delivery involved.
            RemoteMessagingService service = Robolectric.buildService(RemoteMessagingService.class).create().get();
            service.onMessageReceived(new RemoteMessage(wire));
            // Runs posted main-looper work so the notification is posted before it is read.
            idle();

            NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is named after the message title, as both this lookup and getChannelId
            // show.
            assertNotNull(nm.getNotificationChannel("Stay private"));
            Notification notification = shadowOf(nm).getAllNotifications().get(0);
            assertEquals("Stay private", notification.getChannelId());
            assertEquals(R.layout.remote_notification_view, notification.contentView.getLayoutId());
            assertEquals(RemoteMessagingService.DEFAULT_ACTIVITY,
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
            // The image fetch may run off the main thread. takeRequest waits up to ten seconds and
            // returns null if no request arrives.
            RecordedRequest image = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull("the image is fetched from the message's URL", image);
            assertEquals("/push.png", image.getPath());
        }
    }

    @Test
    public void messageWithoutImageIsPostedWithItsTexts() {
        Bundle wire = new Bundle();
        wire.putString("gcm.n.title", "Guard on");
        wire.putString("gcm.n.body", "No picture here");
        Robolectric.buildService(RemoteMessagingService.class).create().get().onMessageReceived(new RemoteMessage(wire));
        idle();

        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        // apply() inflates the RemoteViews into real views, so their texts and drawable can be
        // read.
        View shown = notification.contentView.apply(app(), new FrameLayout(app()));
        assertEquals("Guard on", ((TextView) shown.findViewById(R.id.title_texts)).getText().toString());
        assertEquals("No picture here", ((TextView) shown.findViewById(R.id.des_text)).getText().toString());
        // Without an image key the image view gets no drawable.
        assertNull(((ImageView) shown.findViewById(R.id.image)).getDrawable());
    }
}
