/*
 * Draws an animated spotlight. A background drawable fills the view, a translucent black shape
 * with rounded top corners covers it, a circle is cut out of that shape, and a second drawable is
 * placed below and right of the circle. onSizeChanged sets the circle, radius and corner size from
 * the view's dimensions and starts two 2000 ms linear animators whose listeners receive this view.
 * onDraw reads the public circle and corner fields on every frame.
 */
package com.example.screenguard.utils;

import app.callbacks.OverlayAnimatorListener;

import overlay.OverlayUpdateListener;

import org.jetbrains.annotations.NotNull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class CustomViewOverlay extends View {
    public final Paint overlayPaint;
    public final Paint clearPaint;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Geometry in pixels, set in onSizeChanged and read in onDraw.
     */
    public float circleX;
    public float circleY;
    public float circleRadius;
    public float cornerRadius;
    public CustomViewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.overlayPaint = new Paint();
        this.clearPaint = new Paint();
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);

        // Get drawables
        Drawable mainBackground = this.getContext().getResources().getDrawable(2131231055);
        Drawable topBorder = this.getContext().getResources().getDrawable(2131231064);

        // Define main background bounds
        Rect mainRect = new Rect(DEFAULT_VALUE, DEFAULT_VALUE, getWidth(), getHeight());
        // Inset horizontally: for width 400, left is 2 and right is 396.
        Rect topRect = new Rect((int) ((float) getWidth() * 0.005f), DEFAULT_VALUE, (int) ((float) getWidth() * 0.99f), getHeight());

        // Define rounded corners **only for the top**
        float[] cornerRadii = new float[]{
                cornerRadius, cornerRadius,  // Top-left
                cornerRadius, cornerRadius,  // Top-right
                DEFAULT_VALUE, (float) DEFAULT_VALUE,    // Bottom-left (NOT rounded)
                DEFAULT_VALUE, (float) DEFAULT_VALUE     // Bottom-right (NOT rounded)
        };

        // Create a Path for the rounded top corners
        Path roundedRectPath = new Path();
        // Path.addRoundRect takes one x,y radius pair per corner, starting at the top-left and
        // going clockwise. The two zero pairs keep the bottom edge square.
        roundedRectPath.addRoundRect(new RectF(topRect), cornerRadii, Path.Direction.CW);

        // Draw the rounded path (top corners only) with the paint's current settings
        canvas.drawPath(roundedRectPath, overlayPaint);

        mainBackground.setBounds(mainRect);
        mainBackground.draw(canvas);
        // Save the current canvas
        canvas.saveLayer(null, null);

        // Draw a translucent black layer
        overlayPaint.setColor(Color.BLACK);
        // 180 of 255 makes the black layer about 70% opaque. The paint keeps this color and alpha,
        // so on later frames the first drawPath uses them too.
        overlayPaint.setAlpha(180);
        canvas.drawPath(roundedRectPath, overlayPaint);


        // Clear circle area (Transparent)
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        // CLEAR erases pixels only in the offscreen layer opened by saveLayer above. After
        // restore, the background drawn earlier shows through the hole instead of the window
        // beneath.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(circleX, circleY, circleRadius, clearPaint);

        // Restore canvas
        canvas.restore();

        // Draw the second drawable just below the cleared circle
        int handMoveOffsetX = (int) (circleRadius * 0.3F);
        int verticalOffset = (int) (circleRadius * 1);

        // Example with circleX 100, circleY 320 and radius 100: the bounds are left 130, top 420,
        // right 170, bottom 470, so the drawable follows the circle.
        topBorder.setBounds(new Rect((int) circleX + handMoveOffsetX, (int) circleY + verticalOffset,(int) circleX + (int) (circleRadius * 0.7f),(int) circleY + (int) (circleRadius * 1.5f)));
        topBorder.draw(canvas);


    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example for a 400×800 view: radius and circleX are 100, circleY 320, cornerRadius 52. X
        // animates from 100 to 300 and Y from 320 to 560, each over 2000 ms.
        float radius = (float) w * 0.25F;
        circleX = radius;
        circleY = (float) h * 0.4F;
        circleRadius = radius;
        cornerRadius = (float) w * 0.13F;
        ValueAnimator animatorX2 = ValueAnimator.ofFloat(radius, (float) getWidth() * 0.75F);
        if (animatorX2 != null) {
            animatorX2.setInterpolator(new LinearInterpolator());
            animatorX2.setDuration(2000L);
            animatorX2.addUpdateListener(new OverlayUpdateListener(this, 1));
            animatorX2.addListener(new OverlayAnimatorListener(this, 1));
            animatorX2.start();
        }

        ValueAnimator animatorY2 = ValueAnimator.ofFloat(circleY, (float) getHeight() * 0.7F);
        if (animatorY2 != null) {
            animatorY2.setInterpolator(new LinearInterpolator());
            animatorY2.setDuration(2000L);
            animatorY2.addUpdateListener(new OverlayUpdateListener(this, 0));
            animatorY2.setRepeatMode(ValueAnimator.REVERSE);
            animatorY2.start();
        }
    }
}
