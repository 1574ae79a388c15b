/*
 * Static one-line wrappers around newer platform calls: MediaPlayer seeks with an explicit sync
 * mode, BitmapFactory.Options colour-space and config resets, JobInfo battery and storage
 * constraints, a Canvas clip-out, the fallback notification channel, and broadcast receiver
 * registration. Each method only forwards its arguments. Every receiver registration passes
 * RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach those receivers.
 */
package app.overlay;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.media.MediaPlayer;

import com.example.screenguard.Services.MutualService;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.appLock.AppLockActivity;

public abstract class CompatUtils {
    public static void seekToNextSync(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_NEXT_SYNC lands on the first sync frame at or after the requested time.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        // A null outConfig means no config is reported until a later decode fills it in.
        options.outConfig = null;
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_CLOSEST_SYNC picks whichever sync frame is nearest, before or after.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_CLOSEST lands on the frame nearest the time, even when it is not a sync frame.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null while no channel with this fixed id exists.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        // Builds the channel at default importance with the same id, but leaves registering it to
        // the caller.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent registerHomeReceiver(HomeScreen context, ActionReceiver receiver, IntentFilter filter) {
        // Returns the current sticky intent matching the filter, or null when there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** AppLockActivity's "offToggle" receiver (API 34+ branch), registered not exported like the home one. */
    public static Intent registerReceiverCompat(AppLockActivity context, ActionReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean requireBatteryNotLow) {
        // When true, the job waits until the battery is not low.
        builder.setRequiresBatteryNotLow(requireBatteryNotLow);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Removes rect from the clip, so later drawing leaves that area untouched.
        canvas.clipOutRect(rect);
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_PREVIOUS_SYNC lands on the last sync frame at or before the requested time.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void registerServiceReceiver(MutualService context, ActionReceiver receiver, IntentFilter filter) {
        // Same not-exported registration, but the returned sticky intent is discarded.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerActivityReceiver(AppLockActivity activity, ActionReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean requireStorageNotLow) {
        // When true, the job waits until storage is not low.
        builder.setRequiresStorageNotLow(requireStorageNotLow);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
