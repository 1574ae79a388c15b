/*
 * Keeps the paints, the path and three alpha steps of one base color for drawing a shadow. The
 * constructor sets the base color and gives the clear paint color 0. It also builds a fill-style
 * blur paint, which the edge paint copies.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] ambientColors = new int[3];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public final Paint blurPaint;
    public int centerColor;
    public final Paint clearPaint;
    public final Paint colorPaint;
    public int endColor;
    public final Paint edgePaint;
    public final Path path = new Path();
    public int startColor;

    public ShadowPainter() {
        this.clearPaint = new Paint();
        this.colorPaint = new Paint();
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        Paint paint = new Paint(4);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(paint);
    }

    /**
     * Start, center and end keep the color's RGB with alpha 68, 20 and 0 out of 255; only the
     * start color reaches colorPaint.
     */
    public final void setBaseColor(int color) {
        this.startColor = ColorUtils.setAlphaComponent(color, 68);
        this.centerColor = ColorUtils.setAlphaComponent(color, 20);
        this.endColor = ColorUtils.setAlphaComponent(color, 0);
        this.colorPaint.setColor(this.startColor);
    }
}
