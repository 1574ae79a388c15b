/*
 * Draws a full-screen layer with a transparent fill and one solid horizontal band across its full
 * width, centred vertically. The constructor measures the screen once, sets the band paint to
 * black and computes the band's edges. applyThemeColor later replaces the colour from saved
 * preferences, and updateRingBounds recomputes the edges from a dimension resource. Each of them
 * calls invalidate so onDraw repaints with the new state.
 */
package app.overlay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.example.screenguard.Services.MutualService;

import util.ViewUtils;

public final class OverlayView extends View {

    public final Paint ringPaint;
    public final Paint clearPaint;
    /**
     * Taken from the screen size at construction, not from the view's measured size, so later
     * layout changes do not move the band.
     */
    public final float viewWidth;
    public final float viewHeight;
    public float ringTop;
    public float ringBottom;
    public float ringRight;

    @Override
    public final void onMeasure(final int width, final int height) {
        super.onMeasure(width, height);
    }

    public OverlayView(final MutualService context) {
        super(context);
        var ringPaint = new Paint();
        ringPaint.setColor(Color.parseColor("#000000"));
        this.ringPaint = ringPaint;
        var clearPaint = new Paint();
        clearPaint.setColor(0);
        this.clearPaint = clearPaint;
        // Layer type 1 makes this view render in software.
        setLayerType(1, null);
        final Context widthContext = getContext();
        this.viewWidth = ViewUtils.getScreenWidth(widthContext);
        final Context heightContext = getContext();
        this.viewHeight = ViewUtils.getScreenHeight(heightContext);
        this.updateRingBounds();
    }

    public final void applyThemeColor() {
        final Paint ringPaint = this.ringPaint;
        final Context context = this.getContext();
        final SharedPreferences sharedPreferences = context.getSharedPreferences("ThemeColors", 0);
        final Context resourcesContext = this.getContext();
        // Uses the saved SingleColor from the ThemeColors preferences, or the colour resource when
        // nothing is saved.
        ringPaint.setColor(sharedPreferences.getInt("SingleColor", resourcesContext.getResources().getColor(2131099714, null)));
        this.invalidate();
    }

    public final void updateRingBounds() {
        // Example: on a 2000 px tall screen with a 100 px dimension, the band runs from y 950 to y
        // 1050 and from x 0 to the screen width.
        final float ringDiameterPx = this.getContext().getResources().getDimension(2131165245);
        final float top = this.viewHeight / 2.0f;
        final float n = ringDiameterPx / (float)2;
        this.ringTop = top - n;
        this.ringRight = this.viewWidth;
        this.ringBottom = top + n;
        this.invalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Paint clearPaint = this.clearPaint;
        // clearPaint has colour 0, fully transparent, and the band is drawn over it afterwards.
        canvas.drawRect(0.0f, 0.0f, this.viewWidth, this.viewHeight, clearPaint);
        final RectF rectF = new RectF(0.0f, this.ringTop, this.ringRight, this.ringBottom);
        canvas.drawRect(rectF, this.ringPaint);
    }
}
