package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the help host (layout 0x7f0d002e, holds the help NavHostFragment). */
public final class HelpScreenBinding {
    public final ConstraintLayout root;

    public HelpScreenBinding(ConstraintLayout root) {
        this.root = root;
    }
}
