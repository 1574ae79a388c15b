package touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import app.overlay5.FloatingOverlay;

/**
 * The Row overlay's opacity slider (kind 2): while it is dragged the dim follows the finger's
 * position on the bar (opacity = progress * 2.5) and the percent label shows. The touch is left
 * to the SeekBar so that its thumb moves too.
 */
public final class TouchListener implements View.OnTouchListener {
    public final FloatingOverlay overlay;
    public final int kind;

    public TouchListener(FloatingOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FloatingOverlay overlay = this.overlay;
        SeekBar slider = overlay.getOpacitySlider();
        int width = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
        int progress = slider.getProgress();
        if (width > 0) {
            float fraction = (event.getX() - slider.getPaddingLeft()) / width;
            progress = Math.round(Math.max(0.0f, Math.min(1.0f, fraction)) * slider.getMax());
        }
        overlay.getOpacityView().opacity = (int) (progress * 2.5);
        overlay.getOpacityView().invalidate();
        overlay.setOpacityValue(progress / 100.0f);
        overlay.getOpacityLabel().setText(progress + "%");
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            overlay.getOpacityLabel().setVisibility(View.INVISIBLE);
        } else {
            overlay.getOpacityLabel().setVisibility(View.VISIBLE);
        }
        return false;
    }
}
