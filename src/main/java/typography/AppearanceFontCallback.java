/*
 * Carries the outcome of a font load back to a TextAppearance and then to the caller's callback.
 */
package typography;

import android.graphics.Typeface;

public final class AppearanceFontCallback extends L.b_2 {
    public final a.a_2 callback;
    public final TextAppearance appearance;

    public AppearanceFontCallback(TextAppearance textAppearance, a.a_2 callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }

    @Override // L.b_2
    public final void i(int i) {
        // On failure the appearance is still marked resolved, so later fetches return its fallback
        // instead of retrying. The failure code then goes to p0.
        this.appearance.fontResolved = true;
        this.callback.p0(i);
    }

    @Override // L.b_2
    public final void j(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        // The loaded typeface gets the appearance's textStyle applied and is stored before
        // fontResolved is set, then forwarded with false.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        this.callback.q0(textAppearance.typeface, false);
    }
}
