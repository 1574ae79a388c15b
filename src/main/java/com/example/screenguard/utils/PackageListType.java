/*
 * A Gson TypeToken that keeps ArrayList<AppData>'s element type available for deserializing such
 * lists.
 */
package com.example.screenguard.utils;

import model.AppData;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PackageListType extends TypeToken<ArrayList<AppData>> {
}
