/*
 * Serializable type whose constructor keeps none of its arguments. It only rejects a null color
 * list, or a gradient type of 0, which is mapped to null before the check.
 */
package colorpicker.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class GradientConfig implements Serializable {
    public GradientConfig(ArrayList gradientColors, int gradientType, int option) {
        Intrinsics.checkNotNullParameter(gradientColors, "gradientColors");
        Intrinsics.checkNotNullParameter(gradientType == 0 ? null : gradientType, "gradientType");
    }
}
