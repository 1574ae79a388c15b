package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A PIN step screen (new, confirm, old PIN): its root and the pad it includes.
 */
public final class FragmentPinBinding {
    public final ConstraintLayout root;
    public final FragmentOldPinBinding pinLayout;

    public FragmentPinBinding(ConstraintLayout root, FragmentOldPinBinding pinLayout) {
        this.root = root;
        this.pinLayout = pinLayout;
    }
}
