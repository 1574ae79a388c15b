/*
 * Static geometry helpers for adding PointF values, clamping, integer floor modulo and converting
 * curve data into an android Path. GraphicsUtils.trimPath relies on floorMod when wrapping
 * offsets.
 */
package app.graphics;

import android.graphics.Path;
import android.graphics.PointF;

import f1.k;

import i1.e_2;

import java.util.ArrayList;

import k1.l_2;

import math.MathUtils;

public abstract class PathUtils {
    public static final PointF scratchPoint = new PointF();

    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * If min exceeds max, the result is min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // Floor modulo of the truncated integer values: the result takes the sign of the divisor.
    public static int floorMod(float value, float modulus) {
        int dividend = (int) value;
        int divisor = (int) modulus;
        int quotient = dividend / divisor;
        boolean signsDiffer = true;
        if ((dividend ^ divisor) >= 0) {
            signsDiffer = false;
        }
        int remainder = dividend % divisor;
        if (signsDiffer && remainder != 0) {
            dividend -= (quotient - 1) * divisor;
        } else {
            dividend -= divisor * quotient;
        }
        return dividend;
    }

    public static void buildPath(l_2 pathData, Path path) {
        Path target = path;
        target.reset();
        PointF start = pathData.b;
        target.moveTo(start.x, start.y);
        // scratchPoint tracks the pen position and is shared by every call.
        PointF current = scratchPoint;
        current.set(start.x, start.y);
        int index = 0;
        while (true) {
            if (index >= pathData.a.size()) {
                break;
            }
            i1.a_2 curve = (i1.a_2) pathData.a.get(index);
            PointF control1 = curve.a;
            boolean equals = control1.equals(current);
            PointF control2 = curve.b;
            PointF end = curve.c;
            // A curve whose first control sits on the current point and whose second control sits
            // on its end point is drawn as a straight line; any other curve stays cubic.
            if (!equals || !control2.equals(end)) {
                target.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
            } else {
                target.lineTo(end.x, end.y);
            }
            current.set(end.x, end.y);
            index++;
        }
        if (pathData.c) {
            target.close();
        }
    }

    public static float lerp(float start, float end, float fraction) {
        return MathUtils.lerp(end, start, fraction, start);
    }

    public static void collectMatching(e_2 pathQuery, int depth, ArrayList results, e_2 currentQuery, k propertyRef) {
        if (pathQuery.a(depth, propertyRef.getName())) {
            String name = propertyRef.getName();
            currentQuery.getClass();
            e_2 extendedQuery = new e_2(currentQuery);
            extendedQuery.a.add(name);
            e_2 resolvedQuery = new e_2(extendedQuery);
            resolvedQuery.b = propertyRef;
            results.add(resolvedQuery);
        }
    }
}
