package core;

import android.content.Context;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.screenguard.Ads.App;
import com.example.screenguard.R;

/**
 * Helpers shared by the overlay windows of MutualService.
 */
public final class OverlayBinder {
    private OverlayBinder() {
    }

    public static Context appContext() {
        return App.instance.getApplicationContext();
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** True when the event's screen position lies within the view's bounds on screen. */
    public static boolean isTouchInside(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * Shows the opacity value (0..1) as a percent in the slider window of the Row overlay; it runs
     * before that window is added, which then takes the given layout params.
     */
    public static void bind(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager, float value) {
        TextView label = view.findViewById(R.id.floatingWidgetLabel);
        if (label != null) {
            label.setText((int) (value * 100) + "%");
        }
    }
}
