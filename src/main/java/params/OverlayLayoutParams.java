package params;

import android.widget.FrameLayout;

/**
 * Size of an icon inside the Row overlay's icon windows (whose root is a FrameLayout).
 */
public final class OverlayLayoutParams extends FrameLayout.LayoutParams {
    public OverlayLayoutParams(int width, int height) {
        super(width, height);
    }
}
