/*
 * Holds the state of a circle overlay shown by a MutualService: screen size, the circle's center
 * and size, and one inflated view. The constructor inflates the layout, puts a DragTouchListener
 * on that view and builds a GestureDetector around a DoubleTapListener. DoubleTapListener reads
 * the public center and overlaySize fields, writes overlaySize, and passes center and size to the
 * OverlayUpdater listener, which redraws the circle. The WindowManager and layout params are made
 * lazily, on the first call to their getters.
 */
package overlay2;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.example.screenguard.Services.MutualService;

import app.overlay4.DragTouchListener;

import util.ViewUtils;

public final class OverlayController {
    public final MutualService service;
    public final OverlayUpdater listener;
    public final float screenWidth;
    public final float screenHeight;
    public final View overlayView;
    /** The same handle view under the names the service and the drag listener use. */
    public final View handle;
    public final View view;
    public final Context context;
    public final Lazy layoutParams;
    public final Lazy windowManager;
    public final float edgeMargin;
    public float overlaySize;
    public float centerX;
    public float centerY;
    public final GestureDetector gestureDetector;
    public float touchOffsetX;
    public float touchOffsetY;

    public OverlayController(MutualService mutualService, OverlayUpdater function3) {
        this.service = mutualService;
        this.listener = function3;
        this.screenWidth = ViewUtils.getScreenWidth(mutualService);
        this.screenHeight = ViewUtils.getScreenHeight(mutualService);
        View outValue = LayoutInflater.from(mutualService)
                .inflate(2131558678, null);
        Intrinsics.checkNotNullExpressionValue(outValue, "inflate(...)");
        this.overlayView = outValue;
        this.handle = outValue;
        this.view = outValue;
        this.context = mutualService;
        this.layoutParams = LazyKt.lazy(new OverlayInitializer(this, 1));
        this.windowManager = LazyKt.lazy(new OverlayInitializer(this, 0));
        this.edgeMargin = mutualService.getResources().getDimension(2131165561);

        // Starts at the same dimension resource that CircleOverlayView uses for ringRadius and
        // that a double tap resets to.
        this.overlaySize = mutualService.getResources().getDimension(2131165840);
        this.centerX = screenWidth / 2.0f;
        this.centerY = screenHeight / 2.0f;
        this.gestureDetector = new GestureDetector(mutualService, new DoubleTapListener(this));
        this.overlayView.setOnTouchListener(new DragTouchListener(this, 1));
    }

    // True when a circle of the given size around the point stays fully on screen.
    public static final boolean isWithinBounds(OverlayController controller, final float centerX, final float centerY, final float size) {
        // size acts as a radius: with screenWidth 1080 and size 200, centerX must lie in 200..880.
        // When size is over half a screen side, no center passes.
        return centerX >= size && centerX <= controller.screenWidth - size && centerY >= size && centerY <= controller.screenHeight - size;
    }

    public final WindowManager getWindowManager() {
        // The first call runs OverlayInitializer with 0 and caches the result, and later calls
        // return that same WindowManager.
        Object value = this.windowManager.getValue();
        return (WindowManager) value;
    }

    public final WindowManager.LayoutParams getLayoutParams() {
        Object value = this.layoutParams.getValue();
        return (WindowManager.LayoutParams) value;
    }
}
