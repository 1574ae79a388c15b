/*
 * Static helpers that the app's screens and overlays call with a Context, Activity, Fragment or
 * View: finding child views, reading string resources, building flag and hex text, toasts and
 * dialogs, main-thread delays and click debouncing, screen and view sizes, device state such as
 * network, battery and biometrics, file URIs, and keyboard and back handling. Many public methods
 * are aliases that delegate to one worker, so changing a worker changes every alias. The only
 * shared state is the main-thread Handler, and each debounced listener keeps its own timestamp.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.input.InputManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.example.screenguard.R;
import com.example.screenguard.utils.MyPrefs;

import java.io.File;
import java.util.Locale;

import app.dialog.CodePointToString;
import kotlin.jvm.functions.Function0;
import tasks.TaskRunnable;

/**
 * The app's one view/toast/string/screen helper. The other packages' ViewUtils imports point here.
 */
public final class ViewUtils {

    /**
     * Bound to the main looper when the class loads, so actions posted through it run on the UI
     * thread whichever thread calls runDelayed.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewUtils() {
    }

    // ---- view lookup used by the bind code: (id, root) order ----

    /** As androidx ViewBindings.findChildViewById(root, id): the first child subtree holding the id. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T childById(View root, int id) {
        // A plain View has no children to search, so null comes back even when the root's own id
        // matches.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Only the children are searched, never the root itself; findViewById on each child covers
        // that child's whole subtree, and the first child in index order that holds the id wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * This finder and the four below differ only in name; each swaps its (id, root) arguments into
     * childById's order and returns null when nothing matches, so callers must check.
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        return childById(root, id);
    }

    public static <T extends View> T findChild(int id, View root) {
        return childById(root, id);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return childById(root, id);
    }

    public static <T extends View> T findView(int id, View root) {
        return childById(root, id);
    }

    public static <T extends View> T findRequiredView(int id, View root) {
        return childById(root, id);
    }

    // ---- strings ----

    public static String getString(Context context, int id) {
        // The seven string getters here all return the resource text for the current
        // configuration; the Fragment forms need the fragment to be attached to a context.
        return context.getString(id);
    }

    public static String getString(Fragment fragment, int id) {
        return fragment.getString(id);
    }

    public static String getResString(Fragment fragment, int id) {
        return fragment.getString(id);
    }

    public static String getFragmentString(Fragment fragment, int id) {
        return fragment.getString(id);
    }

    public static String getStringRes(Context context, int id) {
        return context.getString(id);
    }

    public static String getLocalizedString(Context context, int id) {
        return context.getString(id);
    }

    public static String localizedString(Context context, int id) {
        return context.getString(id);
    }

    /** Regional-indicator flag for a two-letter country code ("DE" -> flag). */
    public static String getFlagEmoji(String countryCode) {
        // Null or any length other than exactly two chars yields an empty string instead of
        // throwing.
        if (countryCode == null || countryCode.length() != 2) {
            return "";
        }
        String code = countryCode.toUpperCase(Locale.ROOT);
        // Each letter is shifted from ASCII 'A' (0x41) onto the regional indicator block at
        // U+1F1E6: 'D' is 0x44, so 0x44 - 0x41 + 0x1F1E6 = 0x1F1E9.
        int first = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6;
        int second = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6;
        return (String) CodePointToString.INSTANCE.invoke(first) + CodePointToString.INSTANCE.invoke(second);
    }

    public static String toDisplayText(String countryCode) {
        return getFlagEmoji(countryCode);
    }

    /** RGB part of a colour as six hex digits (no alpha), e.g. 0xFF112233 -> "112233". */
    public static String toHexColor(int color) {
        // Masking with 0xFFFFFF drops the alpha and %06X zero-pads, so pure blue 0xFF0000FF gives
        // "0000FF" rather than "FF".
        return String.format("%06X", color & 0xFFFFFF);
    }

    // ---- messages ----

    /** The toast that replaces the previous one (TaskRunnable type 1). */
    public static void showToast(Context context, String message) {
        // run() is called directly, not posted, so the toast is requested on the calling thread.
        new TaskRunnable(context, message, Toast.LENGTH_SHORT).run();
    }

    public static void showMessage(Activity activity, String message) {
        showToast(activity, message);
    }

    public static void showLowBatteryDialog(Activity activity) {
        // A dialog on a finishing activity's window may fail to attach, so nothing is shown then;
        // the OK button only dismisses.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.low_battery_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // ---- delayed / debounced actions ----

    public static void runDelayed(long delayMillis, Function0 action) {
        MAIN.postDelayed(() -> action.invoke(), delayMillis);
    }

    public static void postDelayed(long delayMillis, Function0 action) {
        runDelayed(delayMillis, action);
    }

    public static void setDebouncedClick(View view, long intervalMillis, Function0 action) {
        // A one-element array lets the lambda update the last accepted click time; it starts at 0,
        // so the first click always passes, and each call gets its own array, so setting the
        // listener again resets it.
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // Clicks closer than intervalMillis to the last accepted one are dropped without
            // moving the timestamp: with 1000 ms, clicks at t, t+400 and t+1000 run the action on
            // the first and third only.
            if (now - last[0] >= intervalMillis) {
                last[0] = now;
                action.invoke();
            }
        });
    }

    public static void setDebouncedClickListener(View view, long intervalMillis, Function0 action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    public static void onClickDebounced(View view, long intervalMillis, Function0 action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    public static void setDelayedClick(View view, long intervalMillis, Function0 action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    // ---- screen / view sizes ----

    private static DisplayMetrics metrics(Context context) {
        // getRealMetrics reports the full display including system bars; without a WindowManager
        // the resources' metrics are used instead.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /** Size along the slider: the screen height. */
    public static int getScreenSize(Context context) {
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        int res = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return res > 0 ? context.getResources().getDimensionPixelSize(res) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static int measureHeight(View view) {
        // Passing the UNSPECIFIED mode constant as the spec lets the view pick any size, so the
        // result is its natural height rather than a laid-out one.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    public static int getViewHeight(View view) {
        int height = view.getHeight();
        return height > 0 ? height : measureHeight(view);
    }

    /** Highest overlay alpha that still lets touches through (Android 12+). */
    public static float getMaxBrightness(Context context) {
        InputManager im = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
        // getMaximumObscuringOpacityForTouch exists only from Android 12 (API 31), so older
        // versions get full opacity 1.0.
        if (im != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return im.getMaximumObscuringOpacityForTouch();
        }
        return 1.0f;
    }

    // ---- device state ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Only Wi-Fi, cellular and ethernet count as connected; a network offering only some other
        // transport gives false.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            android.net.NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Ads are shown only to users without the subscription. */
    public static boolean canShowAds(Context context) {
        // A missing SUBSCRIPTION_DONE key reads as false, so ads stay on until it is set to true.
        return !MyPrefs.getPreferences(context).getBoolean("SUBSCRIPTION_DONE", false);
    }

    public static int getBatteryLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                // The level becomes a percentage with integer division: level 45 of scale 50 gives
                // 90.
                return level * 100 / scale;
            }
        }
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Without the sticky intent or with invalid extras, the BatteryManager capacity property
        // is used, and 100 when there is no manager.
        return bm != null ? bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) : 100;
    }

    public static boolean hasFingerprint(Context context) {
        // BIOMETRIC_WEAK accepts any enrolled biometric class; every other status, such as none
        // enrolled or no hardware, gives false.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** A hint exists once the security questions were answered (PREF_Security/PREF_First). */
    public static boolean isHintAvailable(Activity activity) {
        return !activity.getSharedPreferences("PREF_Security", 0).getString("PREF_First", "").isEmpty();
    }

    public static boolean isAttached(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static Uri getUriForPath(Context context, String path) {
        // The MediaStore row of the file when MediaStore knows it (needed by MediaStore.createDeleteRequest), else the
        // app's FileProvider URI (INTRUDER_COLOR).
        android.net.Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The match is on the exact stored file path; any RuntimeException from the query, such as
        // a missing permission, is swallowed and the FileProvider URI is used.
        try (android.database.Cursor cursor = context.getContentResolver().query(images,
                new String[]{android.provider.MediaStore.MediaColumns._ID}, android.provider.MediaStore.MediaColumns.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return android.content.ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        } catch (RuntimeException ignored) {
        }
        // The authority is the package name plus ".provider", which must match a provider declared
        // for the app, and the file must lie under one of its configured paths or getUriForFile
        // throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    // ---- keyboard / back ----

    public static void hideKeyboard(Activity activity) {
        // With nothing focused the decor view still supplies a window token, so the keyboard can
        // be hidden.
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Back out of the "forgot PIN" flow started from the lock window: the service shows the lock again. */
    public static void handleBack(Activity activity) {
        // setPackage limits the broadcast to this app's own receivers; it is sent before finish()
        // so the service can react as this screen closes.
        activity.sendBroadcast(new Intent("RECIEVER_APP_PWD_FORGOTT").setPackage(activity.getPackageName()));
        activity.finish();
    }

    public static void onForgotBack(Activity activity) {
        handleBack(activity);
    }
}
