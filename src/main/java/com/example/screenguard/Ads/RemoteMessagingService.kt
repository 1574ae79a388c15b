package com.example.screenguard.Ads

import android.app.PendingIntent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import ads2.NotificationPoster
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicInteger

/**
 * Push messages: a message with a notification part (title, body, image URL) becomes the app's
 * custom notification; its data key "activity" names the screen the notification opens.
 */
class RemoteMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification ?: return
        val activityClass = remoteMessage.data[KEY_ACTIVITY] ?: DEFAULT_ACTIVITY
        val poster = NotificationPoster(
            notification.title,
            notification.body,
            // A message without an image reaches the poster as an empty image, which it shows without one.
            notification.imageUrl ?: Uri.EMPTY,
            this,
            nextId.incrementAndGet(),
            activityClass
        )
        // Picasso loads into the notification's views from the main thread.
        Handler(Looper.getMainLooper()).post(poster)
    }

    override fun onNewToken(token: String) {
        Log.d("RemoteMessagingService", "new token: $token")
    }

    companion object {
        const val KEY_ACTIVITY = "activity"
        const val DEFAULT_ACTIVITY = "com.example.screenguard.activities.SplashActivity"

        /** PendingIntent flags of the notification's tap action. */
        @JvmField
        val DEFAULT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        private val nextId = AtomicInteger(0)
    }
}
