package overlay;

import android.animation.ValueAnimator;

import com.example.screenguard.utils.CustomViewOverlay;

/**
 * Moves the clear circle of the exit screen's privacy demo: kinds 0 and 2 animate its y, kinds 1
 * and 3 its x, and each step redraws the view.
 */
public final class OverlayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomViewOverlay view;
    public final int kind;

    public OverlayUpdateListener(CustomViewOverlay view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (this.kind == 0 || this.kind == 2) {
            this.view.circleY = value;
        } else {
            this.view.circleX = value;
        }
        this.view.invalidate();
    }
}
