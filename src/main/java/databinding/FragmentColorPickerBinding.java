package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.custom.colorpicker.temp.ColorPickerViewHorizontal;

/** View binding of the colour-slider tab of the full picker (layout fragment_color_picker, 0x7f0d0062). */
public final class FragmentColorPickerBinding {
    public final ConstraintLayout root;
    public final ColorPickerViewHorizontal childView;

    public FragmentColorPickerBinding(ConstraintLayout root, ColorPickerViewHorizontal childView) {
        this.root = root;
        this.childView = childView;
    }
}
