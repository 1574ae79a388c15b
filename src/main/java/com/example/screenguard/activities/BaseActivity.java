package com.example.screenguard.activities;

import U5.h_2;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import i.f_2;

import java.util.Locale;

public class BaseActivity extends f_2 {

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        h_2.e(newConfig, "newConfig");
        SharedPreferences sharedPreferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE);
        d_2.c = sharedPreferences;
        String languageCode = String.valueOf(sharedPreferences != null ? sharedPreferences.getString("KEY_DEFAULT_LOCALE", "en") : null);
        newConfig.setLocale(new Locale(languageCode));
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        SharedPreferences sharedPreferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE);
        d_2.c = sharedPreferences;
        String languageCode = sharedPreferences != null ? sharedPreferences.getString("KEY_DEFAULT_LOCALE", "en") : null;
        h_2.b(languageCode);
        applyLocale(languageCode);
    }

    // Stores the language and applies it to the app resources.
    public final void applyLocale(String languageCode) {
        SharedPreferences sharedPreferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE);
        d_2.c = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (editor != null) {
            editor.putString("KEY_DEFAULT_LOCALE", languageCode);
        }
        if (editor != null) {
            editor.apply();
        }
        Locale locale = new Locale(languageCode);
        c_2.a_5 = locale;
        Locale.setDefault(locale);


        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        onConfigurationChanged(configuration);
    }
}
