package binding;

import android.widget.SeekBar;

/**
 * The other bar window of the Single/Both overlays: the inflated layout is the SeekBar itself, so
 * every field is that bar (the callers name it after its role).
 */
public final class SliderBindingB {
    public final SeekBar root;
    public final SeekBar seekBar;
    public final SeekBar slider;
    public final SeekBar secondarySlider;
    public final SeekBar topSlider;

    public SliderBindingB(SeekBar bar) {
        this.root = bar;
        this.seekBar = bar;
        this.slider = bar;
        this.secondarySlider = bar;
        this.topSlider = bar;
    }
}
