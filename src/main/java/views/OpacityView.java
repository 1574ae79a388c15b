package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.example.screenguard.Services.MutualService;

/**
 * The "Row" overlay's full-screen dim: the RowColor layer drawn with alpha = opacity (0..255). The
 * coloured layer is kept in cachedBitmap; clearing it makes the next draw rebuild it with the
 * paint's current colour.
 */
public final class OpacityView extends View {
    public int opacity;
    public MutualService overlayService;
    public int offset;
    public int screenHeight;
    public int centerX;
    public int rightEdge;
    public Paint paint;
    public Bitmap cachedBitmap;
    public final Paint alphaPaint = new Paint();

    public OpacityView(Context context) {
        super(context);
        Paint paint = new Paint();
        paint.setColor(context.getSharedPreferences("ThemeColors", 0).getInt("RowColor", context.getResources().getColor(2131099714, null)));
        this.paint = paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (this.cachedBitmap == null || this.cachedBitmap.getWidth() != width || this.cachedBitmap.getHeight() != height) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(this.paint.getColor());
            this.cachedBitmap = bitmap;
        }
        this.alphaPaint.setAlpha(this.opacity);
        canvas.drawBitmap(this.cachedBitmap, 0.0f, this.offset, this.alphaPaint);
    }
}
