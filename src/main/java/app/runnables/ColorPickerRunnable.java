package app.runnables;

import com.custom.colorpicker.ColorPickerActivity;

/**
 * Posted on the selected-colours strip of the full picker screen after it changed (kind 5, also reached as
 * GradientPickerRunnable kind 6): scrolls the strip to the selected colour.
 */
public final class ColorPickerRunnable implements Runnable {
    public final ColorPickerActivity activity;
    public final int kind;

    public ColorPickerRunnable(ColorPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.selectedColorsRecyclerView.smoothScrollToPosition(Math.max(0, activity.mSelectedColorPosition));
    }
}
