package com.example.screenguard.Services.Notification;

import android.app.Notification;
import android.content.SharedPreferences;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.example.screenguard.utils.MyPrefs;
import com.example.screenguard.utils.NotificationListType;
import com.google.gson.Gson;

import java.util.ArrayList;

import model.AppInfoModel;
import utils.AppUtils;

/**
 * The notification hider's source: while HIDE_NOTIFICATION is on, each notification posted by
 * another app is taken off the shade and added to the SYSTEM_NOTIFICATION list, which the
 * floating bubble (app.overlay4.OverlayController) shows.
 */
public final class NotificationService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!AppUtils.getBoolean(this, "HIDE_NOTIFICATION") || getPackageName().equals(sbn.getPackageName())) {
            return;
        }
        Notification notification = sbn.getNotification();
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        SharedPreferences preferences = MyPrefs.getPreferences(this);
        Gson gson = new Gson();
        ArrayList<AppInfoModel> list = gson.fromJson(preferences.getString("SYSTEM_NOTIFICATION", null), new NotificationListType().getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(new AppInfoModel(sbn.getPackageName(), title == null ? "" : title.toString(), text == null ? "" : text.toString()));
        preferences.edit().putString("SYSTEM_NOTIFICATION", gson.toJson(list)).apply();
        if (sbn.isClearable()) {
            cancelNotification(sbn.getKey());
        }
    }
}
