/*
 * Reads theme attributes once at construction: an enabled flag, overlay, tint and target colors,
 * and the display density. applyElevationOverlay then blends the overlay color into a color
 * matching the target, with a strength that grows logarithmically with elevation, and optionally
 * adds a faint tint.
 */
package material.overlay;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlay {
    /**
     * Rounds to 5, the alpha used for the tint layer.
     */
    public static final int minAlpha = (int) Math.round(5.1000000000000005);
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int targetColor;
    public final int tintColor;

    public ElevationOverlay(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, 2130969063, false);
        int overlayColor = MaterialColors.getColor(context, 2130969062, 0);
        int tintColor = MaterialColors.getColor(context, 2130969061, 0);
        int targetColor = MaterialColors.getColor(context, 2130968920, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.tintColor = tintColor;
        this.targetColor = targetColor;
        this.density = density;
    }

    public final int applyElevationOverlay(int color, float elevation) {
        float overlayFraction;
        // Alpha is forced to 255 before matching, so a translucent version of the target color
        // still gets the overlay; any other color comes back unchanged.
        if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.targetColor) {
            float density = this.density;
            if (density <= 0.0f || elevation <= 0.0f) {
                overlayFraction = 0.0f;
            } else {
                // Elevation is divided by density before the log. Example: elevation 8 at density
                // 2 gives log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24, divided by 100 ≈ 0.092. The
                // result is capped at 1.
                overlayFraction = Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            // The input alpha is saved because the blending runs on the opaque color; it is put
            // back on return.
            int alpha = Color.alpha(color);
            int overlaid = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayFraction);
            // The tint goes on only when some overlay was applied and a nonzero tint color was
            // resolved.
            if (overlayFraction > 0.0f && this.tintColor != 0) {
                overlaid = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.tintColor, minAlpha), overlaid);
            }
            return ColorUtils.setAlphaComponent(overlaid, alpha);
        }
        return color;
    }
}
