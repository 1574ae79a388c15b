/*
 * Wraps another callback so that a successful font load first updates the TextPaint through the
 * appearance's applyToPaint, and only then reaches the delegate. Failure codes pass through
 * unchanged and leave the paint as it was.
 */
package typography;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintAwareCallback extends a.a_2 {
    public final TextPaint paint;
    public final TextAppearance appearance;
    public final a.a_2 delegate;
    public final Context context;

    public PaintAwareCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, a.a_2 delegate) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void p0(int i) {
        this.delegate.p0(i);
    }

    @Override
    public final void q0(Typeface typeface, boolean z) {
        this.appearance.applyToPaint(this.context, this.paint, typeface);
        this.delegate.q0(typeface, z);
    }
}
