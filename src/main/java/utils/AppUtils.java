/*
 * Wraps one private preferences file for boolean and int settings, forwards analytics events and
 * ad-object lookups to the App class, and starts or stops the guard service by class name. Every
 * settings read and write goes through prefs(), so all keys share the AppSettings file, and most
 * public methods are aliases of one worker. The service and ad calls depend on App's static state
 * being in place, and isLockableApp decides which packages may be locked.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import ads2.AdDisplayHelper;
import ads2.NativeAdHolder;

import com.example.screenguard.Ads.App;

/**
 * The app's one settings/analytics helper. The other packages' AppUtils imports point here.
 * Settings live in the preferences file {@link #PREFS_NAME}; the ad objects are the App's.
 */
public final class AppUtils {

    public static final String PREFS_NAME = "AppSettings";

    private AppUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Each call fetches the same private file by name; the platform caches the instance, so
        // repeated lookups are cheap.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---- booleans ----

    public static boolean getBoolean(Context context, String key) {
        // A key never written reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static boolean readBoolean(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean getBoolPref(Context context, String key) {
        return getBoolean(context, key);
    }

    public static boolean getBooleanSetting(Context context, String key) {
        return getBoolean(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setBooleanSetting(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    // ---- ints: (context, default or value, key) ----

    public static int getInt(Context context, int defaultValue, String key) {
        // A key never written returns defaultValue.
        return prefs(context).getInt(key, defaultValue);
    }

    public static int readInt(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static int getIntPref(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static int getIntPreference(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static int getIntSetting(Context context, int defaultValue, String key) {
        return getInt(context, defaultValue, key);
    }

    public static void saveInt(Context context, int value, String key) {
        // The value comes before the key, matching the getters' order, and is applied
        // asynchronously like putBoolean.
        prefs(context).edit().putInt(key, value).apply();
    }

    // ---- analytics ----

    public static void logEvent(String screen, String event) {
        App.logEvent(screen, event);
    }

    public static void log(String screen, String event) {
        logEvent(screen, event);
    }

    /** Reports the status of a house promo (e.g. "Shown") to analytics. */
    public static void saveStatus(String name, String status) {
        logEvent(name, status);
    }

    // ---- the App's ad objects ----

    public static AdDisplayHelper getAdDisplayHelper() {
        return App.getAdDisplayHelper();
    }

    public static AdDisplayHelper getAdsHelper() {
        return App.getAdDisplayHelper();
    }

    public static NativeAdHolder getNativeAdHolder() {
        return App.getNativeAdHolder();
    }

    public static NativeAdHolder nativeAdManager() {
        return App.getNativeAdHolder();
    }

    /** Creates the App's ad helpers ahead of first use. */
    public static void init() {
        // The return values are dropped; the calls are made only for their side effect.
        getAdDisplayHelper();
        getNativeAdHolder();
    }

    // ---- the guard service ----

    /** The guard service, com.example.screenguard.Services.MutualService. */
    private static Intent mutualService(Context context) {
        // The component is named by string, so it has to match the service's class name exactly.
        return new Intent().setClassName(context, "com.example.screenguard.Services.MutualService");
    }

    public static void startMutualService() {
        Context context = App.instance;
        // App.instance supplies the context, so no caller Context is needed; as a foreground
        // start, the service has to call startForeground soon after on Android 8+ or the system
        // stops it.
        ContextCompat.startForegroundService(context, mutualService(context));
    }

    public static void stopMutualService() {
        Context context = App.instance;
        context.stopService(mutualService(context));
    }

    public static void turnOnService() {
        startMutualService();
    }

    public static void turnOffService() {
        stopMutualService();
    }

    /** An app can be locked when it has a launcher screen and is not this app. */
    public static boolean isLockableApp(Context context, String packageName) {
        // Null and this app's own package are rejected before any PackageManager lookup.
        if (packageName == null || packageName.equals(context.getPackageName())) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // getLaunchIntentForPackage returns null for packages with no launcher activity, and also
        // for packages this app cannot see.
        return pm.getLaunchIntentForPackage(packageName) != null;
    }
}
