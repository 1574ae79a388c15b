/*
 * Full-screen view that dims the whole screen and cuts a transparent circular hole inside a white
 * ring. The center starts mid-screen and the radius starts at a dimension resource. Both are
 * public fields that other code writes, and that code must call invalidate() afterwards, as
 * OverlayUpdater does; setdimColor redraws by itself.
 */
package overlay2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.view.View;

import com.example.screenguard.Services.MutualService;

import util.ViewUtils;

public final class CircleOverlayView extends View {
  public float centerX;
  public float centerY;
  public float ringRadius;
  public final float screenWidth;
  public final float screenHeight;
  public final Paint dimPaint;
  public final Paint ringPaint;

  public CircleOverlayView(MutualService context) {
    super(context);
    Paint dim = new Paint();
    // Starting dim colour, given as an ARGB hex string; setdimColor can replace it later.
    dim.setColor(Color.parseColor("#80000000"));
    this.dimPaint = dim;
    Paint ring = new Paint();
    ring.setColor(Color.WHITE);
    ring.setStrokeWidth(8.0f);
    ring.setStyle(Paint.Style.STROKE);
    this.ringPaint = ring;
    // A software layer gives this view its own bitmap, so the CLEAR drawn in onDraw turns this
    // view's pixels transparent.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // Default ring radius from a dimension resource.
    this.ringRadius = getContext().getResources().getDimension(2131165840);
    Context context2 = getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
    this.screenWidth = ViewUtils.getScreenWidth(context2);
    Context context3 = getContext();
    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
    this.screenHeight = ViewUtils.getScreenHeight(context3);
    this.centerX = this.screenWidth / 2.0f;
    this.centerY = this.screenHeight / 2.0f;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    canvas.drawRect(0.0f, 0.0f, this.screenWidth, this.screenHeight, this.dimPaint);
    float f = this.centerX;
    float f2 = this.centerY;
    float f3 = this.ringRadius;
    Paint paint = this.ringPaint;
    canvas.drawCircle(f, f2, f3, paint);
    // save and restore confine the circular clip to the clearing step, so later drawing is not
    // clipped.
    canvas.save();
    Path path = new Path();
    // The clip radius is the ring radius minus half the stroke, so the hole stops at the ring's
    // inner edge: radius 100 and stroke 8 give a clip of 96, while the ring covers 96 to 104.
    path.addCircle(this.centerX, this.centerY, (this.ringRadius - (paint.getStrokeWidth() / 2)), Path.Direction.CW);
    canvas.clipPath(path, Region.Op.INTERSECT);
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    canvas.restore();
  }

  public final void setdimColor(String colorValue) {
    // Color.parseColor throws IllegalArgumentException for an unrecognised string, and the old
    // colour then stays.
    Intrinsics.checkNotNullParameter(colorValue, "colorValue");
    this.dimPaint.setColor(Color.parseColor(colorValue));
    invalidate();
  }
}
