package overlay2;

import android.content.Context;
import app.overlay.OverlayParamsFactory;
import android.view.WindowManager;

import com.example.screenguard.Services.MutualService;

/**
 * The "Circle" style: a full-screen dim that touches pass through, with a clear circle that
 * follows a draggable handle window (double tap on the handle enlarges the circle).
 */
public final class CircleOverlay {
    public final MutualService context;
    public final CircleOverlayView view;
    /** The same dim view; the service reads it under this name. */
    public final CircleOverlayView circleView;
    public final OverlayController controls;

    public CircleOverlay(MutualService service) {
        this.context = service;
        CircleOverlayView circleOverlayView = new CircleOverlayView(service);
        this.view = circleOverlayView;
        this.circleView = circleOverlayView;
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // Full screen; 262200 = WATCH_OUTSIDE_TOUCH | NOT_TOUCH_MODAL | NOT_TOUCHABLE | NOT_FOCUSABLE.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) OverlayParamsFactory.FULL_SCREEN.invoke();
        params.windowAnimations = android.R.style.Animation_Translucent;
        windowManager.addView(circleOverlayView, params);
        OverlayController controller = new OverlayController(service, new OverlayUpdater(3, this, CircleOverlay.class, "moveCircle", "moveCircle(FFF)V", 0));
        this.controls = controller;
        controller.getWindowManager().addView(controller.overlayView, controller.getLayoutParams());
    }
}
