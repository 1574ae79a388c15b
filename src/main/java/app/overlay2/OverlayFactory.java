/*
 * Supplies objects on demand through a no-argument Kotlin function, with the kind given at
 * construction picking what is built. Kinds 0, 1 and 2, used by the three mainHandler instances,
 * each return a new Handler bound to the main looper. Any other kind, such as the 3 of
 * overlayParams, returns overlay window layout parameters.
 */
package app.overlay2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayFactory extends Lambda implements Function0 {
    public static final OverlayFactory overlayParams = new OverlayFactory(0, 3);
    public static final OverlayFactory mainHandlerA = new OverlayFactory(0, 0);
    public static final OverlayFactory mainHandlerB = new OverlayFactory(0, 1);
    public static final OverlayFactory mainHandlerC = new OverlayFactory(0, 2);

    public OverlayFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Handler(Looper.getMainLooper());
            case 1:
                return new Handler(Looper.getMainLooper());
            case 2:
                return new Handler(Looper.getMainLooper());
            // Each call builds a new LayoutParams, so changes to one do not reach another. The
            // flags argument gains one extra bit only on SDK 29 and below.
            default:
                // Overlay window: application overlay type from API 26, system alert type before
                return new WindowManager.LayoutParams(-1, -2, Build.VERSION.SDK_INT >= 26 ? 2038 : 2003, (Build.VERSION.SDK_INT <= 29 ? 256 : 0) | 40, -3);
        }
    }

    public final int kind;
}
