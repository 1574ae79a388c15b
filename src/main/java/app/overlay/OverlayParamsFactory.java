/*
 * Builds WindowManager.LayoutParams for overlay windows. One shared instance exists per kind, and
 * each invoke returns a new object. Every kind uses TYPE_APPLICATION_OVERLAY from API 26 and
 * TYPE_SYSTEM_ALERT below it. Kinds 0 and 4 span the full width, kinds 1 and 2 wrap it, and all
 * four share flags and a wrapped height. Kind 3 wraps both sides with its own fixed flags. Any
 * other kind fills the screen.
 */
package app.overlay;

import android.os.Build;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayParamsFactory extends Lambda implements Function0 {

    public static final OverlayParamsFactory FULL_WIDTH_BANNER;
    public static final OverlayParamsFactory WRAP_CONTENT;
    public static final OverlayParamsFactory WRAP_CONTENT_ALT;
    public static final OverlayParamsFactory WRAP_CONTENT_TOUCHABLE;
    public static final OverlayParamsFactory FULL_WIDTH_ALT;
    public static final OverlayParamsFactory FULL_SCREEN;
    /**
     * Selects the branch in invoke. The static instances use 0 through 5.
     */
    public final int kind;

    // 40: not focusable and not touch modal; 256 (layout in screen) is added up to API 29
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Example: on API 29 the flags become 40 | 256 = 296, and on API 30 they stay 40.
                int flags = 40;
                final int width = -1;
                int type;
                // From API 26, TYPE_APPLICATION_OVERLAY is the window type that apps use for
                // overlays in place of TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= 26) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                else {
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                if (Build.VERSION.SDK_INT <= 29) {
                    flags |= 256;
                }
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. The last argument, -3,
                // is PixelFormat.TRANSLUCENT.
                return new WindowManager.LayoutParams(width, -2, type, flags, -3);
            }
            case 1: {
                int flags = 40;
                // Kinds 1 and 2 produce identical params.
                final int width = -2;
                int type;
                if (Build.VERSION.SDK_INT >= 26) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                else {
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                if (Build.VERSION.SDK_INT <= 29) {
                    flags |= 256;
                }
                return new WindowManager.LayoutParams(width, -2, type, flags, -3);
            }
            case 2: {
                int flags = 40;
                final int width = -2;
                int type;
                if (Build.VERSION.SDK_INT >= 26) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                else {
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                if (Build.VERSION.SDK_INT <= 29) {
                    flags |= 256;
                }
                return new WindowManager.LayoutParams(width, -2, type, flags, -3);
            }
            case 3: {
                // Kind 3 skips the API 29 addition, so its flags are the same on every version.
                final int flags = -2147221448;
                int type;
                if (Build.VERSION.SDK_INT >= 26) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                else {
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                return new WindowManager.LayoutParams(-2, -2, type, flags, -3);
            }
            case 4: {
                int flags = 40;
                final int width = -1;
                int type;
                if (Build.VERSION.SDK_INT >= 26) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                else {
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                if (Build.VERSION.SDK_INT <= 29) {
                    flags |= 256;
                }
                return new WindowManager.LayoutParams(width, -2, type, flags, -3);
            }
            default: {
                // Falls back to full screen for kind 5 and any unknown kind, using -1 for both
                // width and height, with the API 29 addition applied to its own base flags.
                int flags = 262200;
                int type;
                if (Build.VERSION.SDK_INT >= 26) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                else {
                    type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                if (Build.VERSION.SDK_INT <= 29) {
                    flags |= 256;
                }
                return new WindowManager.LayoutParams(-1, -1, type, flags, -3);
            }
        }
    }

    /**
     * arity goes to Lambda. Every instance here passes 0, matching Function0.
     */
    public OverlayParamsFactory(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    static {
        // Built once at class load. invoke reads only the final kind, so sharing these instances
        // is fine.
        FULL_WIDTH_BANNER = new OverlayParamsFactory(0, 0);
        WRAP_CONTENT = new OverlayParamsFactory(0, 1);
         WRAP_CONTENT_ALT = new OverlayParamsFactory(0, 2);
         WRAP_CONTENT_TOUCHABLE = new OverlayParamsFactory(0, 3);
         FULL_WIDTH_ALT = new OverlayParamsFactory(0, 4);
         FULL_SCREEN = new OverlayParamsFactory(0, 5);
    }
}
