package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the transparent capture screen (layout activity_selfi_transparent, 0x7f0d001d). */
public final class SelfiTransparentBinding {
    public final ConstraintLayout root;

    public SelfiTransparentBinding(ConstraintLayout root) {
        this.root = root;
    }
}
