/*
 * Forwards every color change reported to it to the fragment's stored callback, passing only the
 * color as an Integer and ignoring both boolean flags.
 */
package app.colorpicker;

import kotlin.jvm.functions.Function1;

import colorpicker.listener.OnColorChangedListener;

public final class ColorChangeListener implements OnColorChangedListener {
    public final ColorPickerFragment fragment;

    public ColorChangeListener(ColorPickerFragment colorPickerFragment) {
        this.fragment = colorPickerFragment;
    }

    @Override
    public final void onColorChanged(int color, boolean firstFlag, boolean secondFlag) {
        ((Function1) this.fragment.listener).invoke(Integer.valueOf(color));
    }
}
