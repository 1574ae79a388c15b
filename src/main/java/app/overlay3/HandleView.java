/*
 * Full-screen dimming view that fills its stored width and height with blackPaint and erases a
 * horizontal band between top and bottom to transparent. The band starts centred vertically with
 * the handle_view_height dimension. DragTouchListener later moves the band's top and bottom edges
 * and sets blackPaint's alpha from slider progress.
 */
package app.overlay3;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.View;

import com.example.screenguard.R;
import com.example.screenguard.Services.MutualService;

public final class HandleView extends View {
    public final float height;
    public float top;
    public float right;
    public float bottom;
    public final float width;
    public final Paint blackPaint;
    public final Paint maskPaint;

    public HandleView(MutualService mutualService) {
        super(mutualService);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        this.blackPaint = paint;
        Paint whitePaint = new Paint();
        whitePaint.setColor(-1);
        this.maskPaint = whitePaint;
        // 1 is View.LAYER_TYPE_SOFTWARE; the CLEAR erase in onDraw draws into this software layer.
        setLayerType(1, null);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Screen size is captured once here, and updateLayout and onDraw reuse these values.
        this.width = ViewUtils.getScreenWidth(context);
        Context heightContext = getContext();
        Intrinsics.checkNotNullExpressionValue(heightContext, "getContext(...)");
        this.height = ViewUtils.getScreenHeight(heightContext);
        updateLayout();
    }

    public final void updateColor() {
        // Paint.setColor also replaces the alpha, so this undoes any dimming set from a slider
        // until the next setAlpha; the white color resource is the default when no BothColor is
        // saved.
        this.blackPaint.setColor(getContext().getSharedPreferences("ThemeColors", 0).getInt("BothColor", getContext().getResources().getColor(R.color.white, null)));
        invalidate();
    }

    public final void updateLayout() {
        float dimension = getContext().getResources().getDimension(R.dimen.handle_view_height);
        float divisor = 2;
        // Example: a height of 2000 and a 100 px dimension give top 950 and bottom 1050.
        float centerY = this.height / divisor;
        this.top = centerY - (dimension / divisor);
        this.right = this.width;
        this.bottom = centerY + (dimension / divisor);
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, this.width, this.height, this.blackPaint);
        RectF rectF = new RectF(0.0f, this.top, this.right, this.bottom);
        canvas.drawRect(rectF, this.maskPaint);
        // Punch a transparent hole where the handle sits
        canvas.save();
        Path path = new Path();
        path.addRect(rectF, Path.Direction.CW);
        // Clipping to the band limits the CLEAR to it, and save/restore keeps the clip from
        // affecting later drawing.
        canvas.clipPath(path);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.restore();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
