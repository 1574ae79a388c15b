/*
 * Passes a typeface to the s3.b_2 owner of the holder when a font load ends, unless cancelled has
 * been set first. A failure falls back to the typeface given at construction, and a success uses
 * the delivered one. h(false) follows only when j returns true.
 */
package typography;

import holders.AddColorItemBinding;

import android.graphics.Typeface;

public final class FontLoadCallback extends a.a_2 {
    public final AddColorItemBinding holder;
    public final Typeface typeface;
    public boolean cancelled;

    public FontLoadCallback(AddColorItemBinding addColorItemBinding, Typeface typeface) {
        this.typeface = typeface;
        this.holder = addColorItemBinding;
    }

    @Override
    public final void p0(int i) {
        if (this.cancelled) {
            return;
        }
        s3.b_2 target = (s3.b_2) this.holder.owner;
        if (target.j(this.typeface)) {
            target.h(false);
        }
    }

    @Override
    public final void q0(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        s3.b_2 target = (s3.b_2) this.holder.owner;
        if (target.j(typeface)) {
            target.h(false);
        }
    }
}
