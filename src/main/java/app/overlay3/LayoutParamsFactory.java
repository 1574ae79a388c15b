/*
 * Supplies WindowManager.LayoutParams for overlay windows, with the variant chosen by which shared
 * instance is used. Each invoke() builds a new object, so callers may change its position or size
 * without affecting other windows.
 */
package app.overlay3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.WindowManager;

// Window type is TYPE_APPLICATION_OVERLAY (2038) on API 26+, TYPE_SYSTEM_ALERT (2003) before
public final class LayoutParamsFactory extends Lambda implements Function0 {
    /**
     * Width -1 is MATCH_PARENT and -2 is WRAP_CONTENT; every variant uses format -3,
     * PixelFormat.TRANSLUCENT.
     */
    public static final LayoutParamsFactory FULL_WIDTH_BANNER = new LayoutParamsFactory(0, 0);
    public static final LayoutParamsFactory WRAP_CONTENT = new LayoutParamsFactory(0, 1);
    public static final LayoutParamsFactory WRAP_CONTENT_ALT = new LayoutParamsFactory(0, 2);
    public static final LayoutParamsFactory WRAP_CONTENT_TOUCHABLE = new LayoutParamsFactory(0, 3);
    public static final LayoutParamsFactory FULL_WIDTH_ALT = new LayoutParamsFactory(0, 4);
    public static final LayoutParamsFactory FULL_SCREEN = new LayoutParamsFactory(0, 5);
    public final int variant;

    /**
     * arity is passed to Lambda; every shared instance uses 0, matching Function0.
     */
    public LayoutParamsFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flags are 40, with 256 added on API 29 and below.
                return new WindowManager.LayoutParams(-1, -2, Build.VERSION.SDK_INT >= 26 ? 2038 : 2003, (Build.VERSION.SDK_INT <= 29 ? 256 : 0) | 40, -3);
            case 1:
                return new WindowManager.LayoutParams(-2, -2, Build.VERSION.SDK_INT >= 26 ? 2038 : 2003, (Build.VERSION.SDK_INT <= 29 ? 256 : 0) | 40, -3);
            case 2:
                // Variant 2 builds the same params as variant 1.
                return new WindowManager.LayoutParams(-2, -2, Build.VERSION.SDK_INT >= 26 ? 2038 : 2003, (Build.VERSION.SDK_INT <= 29 ? 256 : 0) | 40, -3);
            case 3:
                // Variants 3 and 5 use one fixed flag value on every API level.
                return new WindowManager.LayoutParams(-2, -2, Build.VERSION.SDK_INT >= 26 ? 2038 : 2003, -2147221448, -3);
            case 4:
                return new WindowManager.LayoutParams(-1, -2, Build.VERSION.SDK_INT >= 26 ? 2038 : 2003, (Build.VERSION.SDK_INT <= 29 ? 256 : 0) | 40, -3);
            default:
                // Any variant above 4 yields a window that matches its parent in both directions.
                return new WindowManager.LayoutParams(-1, -1, Build.VERSION.SDK_INT >= 26 ? 2038 : 2003, -2147221448, -3);
        }
    }
}
