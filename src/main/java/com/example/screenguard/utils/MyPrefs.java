package com.example.screenguard.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import model.AppData;

/**
 * The app's default preference store, and the JSON app lists kept in it
 * (KEY_LIST_APP_LOCK, KEY_LIST_APP_HIDE_SHOW).
 */
public final class MyPrefs {
    /** The last store fetched; callers assign it before reading. */
    public static SharedPreferences preferences;

    private MyPrefs() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The list stored under key, or null when nothing is stored. */
    public static ArrayList<AppData> getPackages(Context context, String key) {
        preferences = getPreferences(context);
        return new Gson().fromJson(preferences.getString(key, null), new PackageListType().getType());
    }

    /** Adds the entry to the list under key, replacing the stored entry of the same package. */
    public static void addPackage(Context context, String key, AppData appData) {
        ArrayList<AppData> list = getPackages(context, key);
        if (list == null) {
            list = new ArrayList<>();
        }
        boolean replaced = false;
        for (int i = 0; i < list.size(); i++) {
            if (appData.packageName != null && appData.packageName.equals(list.get(i).packageName)) {
                list.set(i, appData);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            list.add(appData);
        }
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
