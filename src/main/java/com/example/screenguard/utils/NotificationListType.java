/*
 * A Gson TypeToken that keeps ArrayList<AppInfoModel>'s element type available for deserializing
 * such lists.
 */
package com.example.screenguard.utils;

import model.AppInfoModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class NotificationListType extends TypeToken<ArrayList<AppInfoModel>> {
}
