/*
 * Holds one palette swatch's views as final fields set once by the constructor, so swatch code can
 * reach the CircleView and the vSelect frame without looking them up again.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.custom.colorpicker.custom.CircleView;

/** View binding of one palette swatch (layout layout_color_picker). */
public final class LayoutColorPickerBinding {
    public final ConstraintLayout root;
    public final CircleView colorView;
    /** The selection mark. */
    public final FrameLayout vSelect;

    public LayoutColorPickerBinding(ConstraintLayout root, CircleView colorView, FrameLayout vSelect) {
        this.root = root;
        this.colorView = colorView;
        this.vSelect = vSelect;
    }
}
