package binding;

import android.widget.SeekBar;

/**
 * One bar window of the Single/Both overlays: the inflated layout is the SeekBar itself, so every
 * field is that bar (the callers name it after its role).
 */
public final class SliderBindingA {
    public final SeekBar root;
    public final SeekBar seekBar;
    public final SeekBar primarySlider;
    public final SeekBar bottomSlider;

    public SliderBindingA(SeekBar bar) {
        this.root = bar;
        this.seekBar = bar;
        this.primarySlider = bar;
        this.bottomSlider = bar;
    }
}
