package overlay2;

import android.content.Context;
import app.overlay.OverlayParamsFactory;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy parts of the circle handle: kind 0 the WindowManager, kind 1 the handle window's params,
 * placed so that the circle starts centred on the screen (the inverse of the drag listener's
 * centre formula).
 */
public final class OverlayInitializer extends Lambda implements Function0 {
    public final OverlayController controller;
    public final int kind;

    public OverlayInitializer(OverlayController controller, int kind) {
        super(0);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        OverlayController controller = this.controller;
        switch (this.kind) {
            case 0:
                return controller.service.getSystemService(Context.WINDOW_SERVICE);
            default:
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) OverlayParamsFactory.WRAP_CONTENT.invoke();
                // TOP|START, so x and y are offsets from the top-left corner.
                params.gravity = 8388659;
                float size = controller.overlaySize;
                float margin = controller.edgeMargin;
                params.x = (int) (controller.centerX + size / 2 + margin / 2);
                params.y = (int) (controller.centerY - size / 2 + margin / 2);
                return params;
        }
    }
}
