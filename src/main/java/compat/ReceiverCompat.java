package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receiver registration for Android 14+ callers (the app's own broadcasts only, so not exported) and the
 * notification channels of the services.
 */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter);
    }

    public static Intent registerSwapLayersReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter);
    }

    public static Intent registerLockerRemoverReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter);
    }

    public static Intent registerShapeOpacityReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter);
    }

    public static Intent registerPwdForgotReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter);
    }

    public static Intent registerClearDataReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter);
    }

    /** The system CLOSE_SYSTEM_DIALOGS broadcast: a system sender, so the receiver is exported. */
    public static Intent registerWatchReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /** With no receiver this only returns the last sticky broadcast (e.g. the battery state). */
    public static Intent registerReceiverCompat(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }

    /** Nothing has to be set up before a channel is built; kept for the callers' order of calls. */
    public static void prepare() {
    }

    public static void prepareNotificationChannel() {
    }

    /** The name is also the channel id, since the builders are given the name as channel id. */
    public static NotificationChannel createNotificationChannel(String name, String description) {
        NotificationChannel channel = new NotificationChannel(name, name, NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(description);
        return channel;
    }

    public static NotificationChannel createChannel(String title) {
        return new NotificationChannel(title, title, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
