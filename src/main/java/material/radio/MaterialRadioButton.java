/*
 * Radio button that can tint its button with colors derived from the current theme.
 * setUseMaterialThemeColors applies or clears the tint. The tint list is built once per instance
 * and reused. onAttachedToWindow re-applies the tint when theme colors are wanted but no tint is
 * set.
 */
package material.radio;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Each row is a state spec; a negative attribute means that state must be absent, and rows are
     * matched in order, with the color at the same index in the colors array.
     */
    public static final int[][] stateColors = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] colors = new int[4];
            int primary = MaterialColors.getColor(this, 2130968878);
            int error = MaterialColors.getColor(this, 2130968897);
            int surface = MaterialColors.getColor(this, 2130968920);
            // Each entry overlays a color on surface at the given alpha: enabled and checked gets
            // primary fully opaque, enabled and unchecked gets error at 54%, and both disabled
            // rows get error at 38%.
            colors[0] = MaterialColors.layer(surface, primary, 1.0F);
            colors[1] = MaterialColors.layer(surface, error, 0.54F);
            colors[2] = MaterialColors.layer(surface, error, 0.38F);
            colors[3] = MaterialColors.layer(surface, error, 0.38F);
            tintList = new ColorStateList(stateColors, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only acts when no tint has been set, so an explicit button tint is not overwritten.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing null removes the tint; the cached list is kept for a later call with true.
            setButtonTintList(null);
        }
    }
}
