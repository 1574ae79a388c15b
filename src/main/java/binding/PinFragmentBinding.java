package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A per-app PIN screen (one app's old PIN, master-key check): its root and the pad it includes.
 */
public final class PinFragmentBinding {
    public final ConstraintLayout root;
    public final FragmentOldPinBinding pad;

    public PinFragmentBinding(ConstraintLayout root, FragmentOldPinBinding pad) {
        this.root = root;
        this.pad = pad;
    }
}
