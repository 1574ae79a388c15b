/*
 * Serializable, immutable settings for a color picker. They cover the color type, an initial
 * color, a color list, gradient type and defaults, a minimum gradient color count, visibility and
 * alpha flags, and the title set. Equality and hashing cover all ten fields. toString shows the
 * numeric type codes as names: color type 1 is PLAIN and 2 is GRADIENT; gradient type 1 is LINEAR,
 * 2 RADIAL and 3 SWEEP.
 */
package colorpicker.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;


public final class ColorPickerDetailsModel implements Serializable {

    public final AllTitle allTitle;
    public final boolean colorPickerAlpha;
    public final ArrayList colorsList;
    public final int colorType;
    public final boolean controllerVisibility;
    public final Integer gradientDefaultColor;
    public final Integer gradientDefaultPosition;
    public final int gradientMinColor;
    public final int gradientType;
    public final Integer initialColor;

    public ColorPickerDetailsModel(int colorType, Integer initialColor, ArrayList colorsList, int gradientType, Integer gradientDefaultColor, Integer gradientDefaultPosition, int gradientMinColor, boolean controllerVisibility, boolean colorPickerAlpha, AllTitle allTitle) {
        // Only allTitle is rejected when null; initialColor, colorsList and the gradient defaults
        // may be null.
        Intrinsics.checkNotNullParameter(allTitle, "allTitle");
        this.colorType = colorType;
        this.initialColor = initialColor;
        this.colorsList = colorsList;
        this.gradientType = gradientType;
        this.gradientDefaultColor = gradientDefaultColor;
        this.gradientDefaultPosition = gradientDefaultPosition;
        this.gradientMinColor = gradientMinColor;
        this.controllerVisibility = controllerVisibility;
        this.colorPickerAlpha = colorPickerAlpha;
        this.allTitle = allTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPickerDetailsModel)) {
            return false;
        }
        ColorPickerDetailsModel colorPickerDetailsModel = (ColorPickerDetailsModel) obj;
        // Ints and booleans are compared with ==, and the boxed and list fields null-safely.
        // allTitle defers to AllTitle.equals.
        return this.colorType == colorPickerDetailsModel.colorType && !(Intrinsics.areEqual(this.initialColor, colorPickerDetailsModel.initialColor) ^ true) && !(Intrinsics.areEqual(this.colorsList, colorPickerDetailsModel.colorsList) ^ true) && this.gradientType == colorPickerDetailsModel.gradientType && !(Intrinsics.areEqual(this.gradientDefaultColor, colorPickerDetailsModel.gradientDefaultColor) ^ true) && !(Intrinsics.areEqual(this.gradientDefaultPosition, colorPickerDetailsModel.gradientDefaultPosition) ^ true) && this.gradientMinColor == colorPickerDetailsModel.gradientMinColor && this.controllerVisibility == colorPickerDetailsModel.controllerVisibility && this.colorPickerAlpha == colorPickerDetailsModel.colorPickerAlpha && !(Intrinsics.areEqual(this.allTitle, colorPickerDetailsModel.allTitle) ^ true);
    }

    public final int hashCode() {
        // A nonzero color type hashes as its value minus one and zero hashes as 0. So type 1 gives
        // 0, type 2 gives 1 and type 0 also gives 0.
        int colorTypeHash = (this.colorType == 0 ? 0 : (this.colorType - 1)) * 31;
        Integer initialColor = this.initialColor;
        int hashCode = (colorTypeHash + (initialColor == null ? 0 : initialColor.hashCode())) * 31;
        ArrayList colorsList = this.colorsList;
        // The gradient type is mapped the same way, so SWEEP (3) contributes 2. The null
        // colorsList case contributes 0.
        int gradientTypeHash = ((this.gradientType == 0 ? 0 : (this.gradientType - 1)) + ((hashCode + (colorsList == null ? 0 : colorsList.hashCode())) * 31)) * 31;
        Integer gradientDefaultColor = this.gradientDefaultColor;
        int hashCode2 = (gradientTypeHash + (gradientDefaultColor == null ? 0 : gradientDefaultColor.hashCode())) * 31;
        Integer gradientDefaultPosition = this.gradientDefaultPosition;
        int minColorHash = (Integer.hashCode(this.gradientMinColor) + (hashCode2 + (gradientDefaultPosition != null ? gradientDefaultPosition.hashCode() : 0)) * 31) * 31;
        boolean visible = this.controllerVisibility;
        // alphaBit stays 1 and is set to 0 only when colorPickerAlpha is false, so each flag adds
        // 1 or 0 to the hash.
        int alphaBit = 1;
        int visibleBit = visible ? 1 : 0;
        if (visible) {
            visibleBit = 1;
        }
        int visibilityHash = (minColorHash + visibleBit) * 31;
        boolean alpha = this.colorPickerAlpha;
        if (!alpha) {
            alphaBit = alpha ? 1 : 0;
        }
        // This relies on AllTitle.hashCode, which needs every title to be non-null.
        return this.allTitle.hashCode() + ((visibilityHash + alphaBit) * 31);
    }

    public final String toString() {
        String colorTypeName;
        String gradientTypeName;
        StringBuilder sb = new StringBuilder("ColorPickerDetailsModel(colorType=");
        int colorType = this.colorType;
        // Any color type other than 1 or 2 prints as "null".
        if (colorType == 1) {
            colorTypeName = "PLAIN";
        } else if (colorType != 2) {
            colorTypeName = "null";
        } else {
            colorTypeName = "GRADIENT";
        }
        sb.append(colorTypeName);
        sb.append(", initialColor=");
        sb.append(this.initialColor);
        sb.append(", colorsList=");
        sb.append(this.colorsList);
        sb.append(", gradientType=");
        int gradientType = this.gradientType;
        // Any gradient type outside 1 to 3 prints as "null".
        if (gradientType == 1) {
            gradientTypeName = "LINEAR";
        } else if (gradientType == 2) {
            gradientTypeName = "RADIAL";
        } else if (gradientType != 3) {
            gradientTypeName = "null";
        } else {
            gradientTypeName = "SWEEP";
        }
        sb.append(gradientTypeName);
        sb.append(", gradientDefaultColor=");
        sb.append(this.gradientDefaultColor);
        sb.append(", gradientDefaultPosition=");
        sb.append(this.gradientDefaultPosition);
        sb.append(", gradientMinColor=");
        sb.append(this.gradientMinColor);
        sb.append(", controllerVisibility=");
        sb.append(this.controllerVisibility);
        sb.append(", colorPickerAlpha=");
        sb.append(this.colorPickerAlpha);
        sb.append(", allTitle=");
        sb.append(this.allTitle);
        sb.append(')');
        return sb.toString();
    }
}
