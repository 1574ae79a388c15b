package colorpicker.listener;

/** Listener of {@code ColorPickerViewHorizontal}: the new colour, whether the user moved it, and whether it should be passed on. */
public interface OnColorChangedListener {
    void onColorChanged(int color, boolean fromUser, boolean shouldPropagate);
}
