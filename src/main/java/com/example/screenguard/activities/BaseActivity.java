/*
 * Base activity for the app's screens. It locks each screen to portrait and applies a language
 * code stored under "KEY_DEFAULT_LOCALE" in the "KEY_SETTINGS_PREF_NAME" preferences, with "en" as
 * the default. onCreate reads the code and hands it to applyLocale. applyLocale saves the code
 * back, sets the JVM default locale and the resource configuration, then calls
 * onConfigurationChanged, which rereads the saved code into the configuration before passing it
 * on. Each of these steps stores the fetched preferences in MyPrefs.preferences, so that static
 * holds this settings file after any of them runs.
 */
package com.example.screenguard.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.example.screenguard.utils.MyPrefs;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    /** The locale last applied by applyLocale. */
    public static Locale currentLocale;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        SharedPreferences sharedPreferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE);
        MyPrefs.preferences = sharedPreferences;
        // The saved code replaces whatever locale the incoming configuration carries, so a system
        // language change still leaves the app in the chosen language.
        String languageCode = String.valueOf(sharedPreferences != null ? sharedPreferences.getString("KEY_DEFAULT_LOCALE", "en") : null);
        newConfig.setLocale(new Locale(languageCode));
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        SharedPreferences sharedPreferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE);
        MyPrefs.preferences = sharedPreferences;
        String languageCode = sharedPreferences != null ? sharedPreferences.getString("KEY_DEFAULT_LOCALE", "en") : null;
        // Throws if the lookup gave null; a missing key is already covered by the "en" default.
        Intrinsics.checkNotNull(languageCode);
        applyLocale(languageCode);
    }

    // Stores the language and applies it to the app resources.
    public final void applyLocale(String languageCode) {
        SharedPreferences sharedPreferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE);
        MyPrefs.preferences = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (editor != null) {
            editor.putString("KEY_DEFAULT_LOCALE", languageCode);
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // onConfigurationChanged call below already reads the new code.
        if (editor != null) {
            editor.apply();
        }
        // The code is used directly as the language part of the Locale, with no country or
        // variant.
        Locale locale = new Locale(languageCode);
        currentLocale = locale;
        Locale.setDefault(locale);


        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        // Called directly rather than by the system, so the superclass handler also sees the new
        // locale.
        onConfigurationChanged(configuration);
    }
}
