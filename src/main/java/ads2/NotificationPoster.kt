/*
 * Posts a notification that shows title and body in a custom RemoteViews layout and opens
 * activityClass when tapped. Nothing is posted unless title, body and imageUri are all non-null.
 * The notification first goes out with text only; Picasso then loads the image into the same
 * RemoteViews and reposts it under notificationId. Exceptions inside the outer try are only
 * logged.
 */
package ads2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.example.screenguard.Ads.RemoteMessagingService
import com.example.screenguard.R
import com.squareup.picasso.Picasso
import compat.ReceiverCompat

class  NotificationPoster (
    private val title: String?,
    private val body: String?,
    private val imageUri: Uri?,
    private val service: RemoteMessagingService,
    private val notificationId: Int,
    private val activityClass: String?
) : Runnable {
    override fun run() {

        val notificationId = notificationId
        val flag = RemoteMessagingService.DEFAULT_FLAGS
        val context = service

        if (title != null && body != null && imageUri != null) {
            // activityClass must be non-null here; the !! is outside the try, so a null value
            // throws out of run().
            val activityClassBB = activityClass!!
            Log.d("NotificationData", "title: $title")
            Log.d("NotificationData", "body: $body")
            Log.d("NotificationData", "body2: $activityClassBB")

            try {
                // Create an intent that opens the activity when the notification is tapped.
                val intent = Intent(context, Class.forName(activityClassBB)).apply {

                    // NEW_TASK is required to start an activity from a service context, and
                    // CLEAR_TASK clears the task the activity would join.
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                // Create a pending intent for the notification
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Define the remote view for the notification layout
                val customNotification = RemoteViews(context.packageName, R.layout.remote_notification_view)
                customNotification.setTextViewText(R.id.title_texts, title)
                customNotification.setTextViewText(R.id.des_text, body)

                // Create the notification
                val builder = NotificationCompat.Builder(context, title).apply {
                    // The builder uses title as its channel id, and the same title is passed to
                    // ReceiverCompat.createChannel below.
                    setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

                    setSmallIcon(R.drawable.ic_stat_ic_notification)
                    setContentIntent(pendingIntent)

                    // Set notification flags
                    setAutoCancel(true)
                    // With this set, the repost after the image loads updates the notification
                    // without sounding again.
                    setOnlyAlertOnce(true)

                    // Use the custom layout for both the normal and the expanded view
                    setCustomContentView(customNotification)
                    setCustomBigContentView(customNotification)

                    // Notification manager to display the notification
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    ReceiverCompat.prepare()
                    manager.createNotificationChannel(ReceiverCompat.createChannel(title))
                    // Posted before the image load, so the text appears first; each build()
                    // creates a new Notification from the current builder state.
                    manager.notify(notificationId, build())

                    // Load the image into the layout if a URI is present
                    if (imageUri.toString().isNotEmpty()) {
                        try {
                            Picasso.get().load(imageUri.toString()).into(customNotification, R.id.image, notificationId, build())
                        } catch (e2: Exception) {
                            Log.d("NotificationData", "showForegroundNotification: $e2")
                            // If starting the load throws, a bundled drawable is loaded into the
                            // image slot instead.
                            Picasso.get().load(R.drawable.ic_action_webview_back).into(customNotification, R.id.image, notificationId, build())
                        }
                    } else {
                        Log.d("NotificationData", "body2ee: ")
                        customNotification.setViewVisibility(R.id.image, View.GONE)
                    }
                }
            } catch (e: Exception) {
                Log.d("NotificationData", "body2e: $e")
            }
        }

    }
}
