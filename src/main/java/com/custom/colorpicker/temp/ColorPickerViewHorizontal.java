package com.custom.colorpicker.temp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import colorpicker.listener.OnColorChangedListener;

/**
 * The colour picker of the full picker screen: horizontal sliders, drawn one under the other, for hue, saturation,
 * brightness (when enabled) and opacity (when enabled). Dragging a slider changes the colour and tells every
 * {@link OnColorChangedListener}.
 */
public class ColorPickerViewHorizontal extends View {
    private static final int HUE = 0;
    private static final int SATURATION = 1;
    private static final int BRIGHTNESS = 2;
    private static final int ALPHA = 3;

    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbRing = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private boolean enabledBrightness = true;
    private boolean enabledAlpha = true;
    private int activeBar = -1;

    public ColorPickerViewHorizontal(Context context) {
        this(context, null);
    }

    public ColorPickerViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRing.setStyle(Paint.Style.STROKE);
        thumbRing.setColor(0xFFFFFFFF);
        thumbRing.setStrokeWidth(3f * density());
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        invalidate();
    }

    public void setEnabledBrightness(boolean enabled) {
        enabledBrightness = enabled;
        requestLayout();
        invalidate();
    }

    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
        if (!enabled) {
            alpha = 255;
        }
        requestLayout();
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Sets one slider as a user drag would, position 0..1 from left to right. */
    public void moveSlider(int bar, float position) {
        float p = Math.max(0f, Math.min(1f, position));
        switch (bar) {
            case HUE:
                hsv[0] = p * 360f;
                break;
            case SATURATION:
                hsv[1] = p;
                break;
            case BRIGHTNESS:
                hsv[2] = p;
                break;
            default:
                alpha = Math.round(p * 255f);
                break;
        }
        invalidate();
        notifyListeners(true);
    }

    private void notifyListeners(boolean fromUser) {
        int color = getColor();
        for (OnColorChangedListener listener : new ArrayList<>(listeners)) {
            listener.onColorChanged(color, fromUser, true);
        }
    }

    private int[] bars() {
        List<Integer> bars = new ArrayList<>();
        bars.add(HUE);
        bars.add(SATURATION);
        if (enabledBrightness) {
            bars.add(BRIGHTNESS);
        }
        if (enabledAlpha) {
            bars.add(ALPHA);
        }
        int[] result = new int[bars.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = bars.get(i);
        }
        return result;
    }

    private float rowHeight() {
        return 48f * density();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (rowHeight() * bars().length), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] bars = bars();
        float row = getHeight() / (float) Math.max(1, bars.length);
        float pad = 16f * density();
        float barHeight = Math.min(row * 0.5f, 20f * density());
        for (int i = 0; i < bars.length; i++) {
            float cy = row * i + row / 2f;
            rect.set(pad, cy - barHeight / 2f, getWidth() - pad, cy + barHeight / 2f);
            barPaint.setShader(shaderFor(bars[i], rect));
            canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, barPaint);
            float x = rect.left + rect.width() * positionOf(bars[i]);
            thumbPaint.setColor(getColor() | 0xFF000000);
            canvas.drawCircle(x, cy, barHeight * 0.8f, thumbPaint);
            canvas.drawCircle(x, cy, barHeight * 0.8f, thumbRing);
        }
    }

    private float positionOf(int bar) {
        switch (bar) {
            case HUE:
                return hsv[0] / 360f;
            case SATURATION:
                return hsv[1];
            case BRIGHTNESS:
                return hsv[2];
            default:
                return alpha / 255f;
        }
    }

    private Shader shaderFor(int bar, RectF r) {
        int[] colors;
        switch (bar) {
            case HUE:
                colors = new int[7];
                for (int i = 0; i < 7; i++) {
                    colors[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
                }
                break;
            case SATURATION:
                colors = new int[]{Color.HSVToColor(new float[]{hsv[0], 0f, hsv[2]}), Color.HSVToColor(new float[]{hsv[0], 1f, hsv[2]})};
                break;
            case BRIGHTNESS:
                colors = new int[]{0xFF000000, Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f})};
                break;
            default:
                int opaque = Color.HSVToColor(hsv);
                colors = new int[]{opaque & 0x00FFFFFF, opaque};
                break;
        }
        return new LinearGradient(r.left, 0, r.right, 0, colors, null, Shader.TileMode.CLAMP);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int[] bars = bars();
        float row = getHeight() / (float) Math.max(1, bars.length);
        float pad = 16f * density();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int index = (int) (event.getY() / row);
                activeBar = bars[Math.max(0, Math.min(bars.length - 1, index))];
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
                if (activeBar >= 0) {
                    moveSlider(activeBar, (event.getX() - pad) / Math.max(1f, getWidth() - 2 * pad));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeBar = -1;
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
