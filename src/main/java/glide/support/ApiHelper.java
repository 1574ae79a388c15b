/*
 * Groups one-line static wrappers, each passing its arguments to a single framework method. They
 * cover building window insets, notification delegation, WebView render-process clients,
 * transition visibility, accessibility timeouts, shortcut flags and saving styleable attributes.
 * These framework methods exist only from API level 29 onward, so the device's SDK level must be
 * checked before any wrapper is called, or the call fails on older devices.
 */
package glide.support;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ApiHelper {
    public static void applyStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setNotificationDelegate(NotificationManager mNotificationManager) {
        // Lets the named Play services package post notifications on this app's behalf;
        // clearNotificationDelegate below revokes that by passing null.
        mNotificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager mNotificationManager) {
        mNotificationManager.setNotificationDelegate((String)null);
    }

    public static void clearRenderProcessClient(WebView view) {
        // Passing null removes any render-process client set earlier on the WebView.
        view.setWebViewRenderProcessClient(null);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager) {
        // Starts from an original timeout of 0. The flags 3 combine FLAG_CONTENT_ICONS (1) and
        // FLAG_CONTENT_TEXT (2), so the result is the user's accessibility timeout for such
        // content, or 0 when no preference is set.
        return accessibilityManager.getRecommendedTimeoutMillis(0, 3);
    }

    public static void setNotLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder platformBuilder, Insets systemGestureInsets) {
        platformBuilder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder platformBuilder, Insets mandatorySystemGestureInsets) {
        platformBuilder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder platformBuilder, Insets tappableElementInsets) {
        platformBuilder.setTappableElementInsets(tappableElementInsets);
    }

    public static void saveStyleableAttributes(CoordinatorLayout parent, Context context, int[] attrs, AttributeSet attributeSet, TypedArray a) {
        // The last two arguments are the default style attribute and the default style resource,
        // where 0 means none.
        parent.saveAttributeDataForStyleable(context, attrs, attributeSet, a, 2130968962,0);
    }
}
