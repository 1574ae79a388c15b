package colorpicker.model;

import U5.h_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class GradientConfig implements Serializable {
    /**
     * The constructor keeps no state; its only work is the two calls below.
     */
    public GradientConfig(ArrayList gradientColors, int gradientType, int option) {
        h_2.e(gradientColors, "gradientColors");
        w0.a_2.o(gradientType, "gradientType");
    }
}
