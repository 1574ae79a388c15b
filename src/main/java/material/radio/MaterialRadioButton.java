package material.radio;

import colors.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows pair by index with the colors array built below. ColorStateList uses the first matching
     * row, so the order matters.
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

    /**
     * Built once and cached; later theme changes do not rebuild it.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] colors = new int[4];
            int primary = MaterialColors.getColor(2130968878, this);
            int error = MaterialColors.getColor(2130968897, this);
            int surface = MaterialColors.getColor(2130968920, this);
            // Alphas are 1.0 for enabled-checked, 0.54 for enabled-unchecked and 0.38 for both
            // disabled states.
            colors[0] = MaterialColors.layer(1.0F, surface, primary);
            colors[1] = MaterialColors.layer(0.54F, surface, error);
            colors[2] = MaterialColors.layer(0.38F, surface, error);
            colors[3] = MaterialColors.layer(0.38F, surface, error);
            tintList = new ColorStateList(stateColors, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies only when no tint is set, so a tint set elsewhere is kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the option off clears any button tint, including one a caller set.
            setButtonTintList(null);
        }
    }
}
