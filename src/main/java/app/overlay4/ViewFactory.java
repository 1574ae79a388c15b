/*
 * Zero-argument factories that OverlayController hands to LazyKt.lazy, picked by factoryId. Id 0
 * makes a Handler bound to the main looper, so posted refresh tasks run on the UI thread; any
 * other id builds a fresh set of overlay window LayoutParams.
 */
package app.overlay4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

public final class ViewFactory extends Lambda implements Function0 {
    public static final ViewFactory handlerFactory = new ViewFactory(0, 0);
    public static final ViewFactory layoutParamsFactory = new ViewFactory(0, 1);
    public final int factoryId;

    public ViewFactory(int arity, int factoryId) {
        super(arity);
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0:
                return new Handler(Looper.getMainLooper());
            default:
                WindowManager.LayoutParams layoutParams;
                // API 26 and above get window type 2038 instead of 2003; size, flags and format
                // are the same in both branches.
                if (Build.VERSION.SDK_INT >= 26) {
                    layoutParams = new WindowManager.LayoutParams(-2, -2, 2038, 8, -3);
                } else {
                    layoutParams = new WindowManager.LayoutParams(-2, -2, 2003, 8, -3);
                }
                return layoutParams;
        }
    }
}
