package com.custom.colorpicker.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Preview of the colour picker's result: one solid colour, or a gradient of the selected colours (type 0 linear, 1
 * radial, 2 sweep). {@link #setGradientParam} is the linear angle in degrees, the radial size in percent of the
 * view or the number of sweep repeats.
 */
public class CustomPreview extends View {
    public static final int LINEAR = 0;
    public static final int RADIAL = 1;
    public static final int SWEEP = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int color = 0xFFFFFFFF;
    private boolean gradient;
    private int[] gradientColors = new int[0];
    private int[] sweepColors = new int[0];
    private int gradientType = LINEAR;
    private float gradientParam;

    public CustomPreview(Context context) {
        this(context, null);
    }

    public CustomPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIsGradient(boolean gradient) {
        this.gradient = gradient;
    }

    public void setGradientColors(List<?> colors) {
        gradientColors = toArray(colors);
    }

    public void setSweepColorArray(List<?> colors) {
        sweepColors = toArray(colors);
    }

    public void setGradientType(int type) {
        gradientType = type;
    }

    public void setGradientParam(float value) {
        gradientParam = value;
    }

    public boolean isGradient() {
        return gradient;
    }

    public int getColor() {
        return color;
    }

    public int getGradientType() {
        return gradientType;
    }

    public int[] getGradientColors() {
        return gradientColors.clone();
    }

    private static int[] toArray(List<?> colors) {
        int[] result = new int[colors.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Number) colors.get(i)).intValue();
        }
        return result;
    }

    /** A shader needs at least two colours; a single one is repeated. */
    private static int[] atLeastTwo(int[] colors) {
        if (colors.length >= 2) {
            return colors;
        }
        int only = colors.length == 1 ? colors[0] : 0xFFFFFFFF;
        return new int[]{only, only};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        bounds.set(0, 0, w, h);
        float corner = 12f * getResources().getDisplayMetrics().density;
        if (!gradient) {
            paint.setShader(null);
            paint.setColor(color);
        } else {
            paint.setColor(0xFF000000);
            paint.setShader(buildShader(w, h));
        }
        canvas.drawRoundRect(bounds, corner, corner, paint);
    }

    private Shader buildShader(float w, float h) {
        float cx = w / 2f;
        float cy = h / 2f;
        switch (gradientType) {
            case RADIAL: {
                float percent = gradientParam > 0 ? gradientParam : 100f;
                float radius = Math.max(1f, Math.max(w, h) / 2f * percent / 100f);
                return new RadialGradient(cx, cy, radius, atLeastTwo(gradientColors), null, Shader.TileMode.CLAMP);
            }
            case SWEEP: {
                int[] base = atLeastTwo(sweepColors);
                int repeats = Math.max(1, Math.round(gradientParam));
                int[] colors = new int[base.length * repeats + 1];
                for (int i = 0; i < base.length * repeats; i++) {
                    colors[i] = base[i % base.length];
                }
                colors[colors.length - 1] = base[0];
                return new SweepGradient(cx, cy, colors, null);
            }
            default: {
                double angle = Math.toRadians(gradientParam);
                float dx = (float) Math.cos(angle) * w / 2f;
                float dy = (float) Math.sin(angle) * h / 2f;
                return new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, atLeastTwo(gradientColors), null,
                        Shader.TileMode.CLAMP);
            }
        }
    }
}
