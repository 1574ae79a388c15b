package overlay2;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final OverlayController overlay;
    public DoubleTapListener(OverlayController overlayController) {
        this.overlay = overlayController;
    }

    // Grows the overlay by one step while it still fits on screen, otherwise resets it to the default size.
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        OverlayController controller = overlay;
        float f = overlay.overlaySize;
        // If the current size no longer fits at the current center, it resets to the default
        // instead of growing.
        if (OverlayController.isWithinBounds(controller, controller.centerX, controller.centerY, f)) {
            OverlayController controller2 = overlay;
            float f2 = overlay.overlaySize + overlay.service.getResources().getDimension(2131165195);
            // A grown size that would leave the screen wraps back to the default rather than being
            // clamped. Example: width 400, center 200, default 100, step 20 gives 100, 120 and so
            // on up to 200; the next step, 220, fails and resets to 100.
            if (!OverlayController.isWithinBounds(controller2, controller2.centerX, controller2.centerY, f2)) {
                f2 = overlay.service.getResources().getDimension(2131165840);
            }
            f = f2;
        } else {
            f = overlay.service.getResources().getDimension(2131165840);
        }
        overlay.overlaySize = f;
        // The circle is redrawn at the new size.
        overlay.listener.invoke(overlay.centerX, overlay.centerY, f);
        return true;
    }
}
