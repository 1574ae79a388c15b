package layoutbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the "add colour" entry at the end of the selected-colours strip (layout add_color_item, 0x7f0d002f). */
public final class AddColorItemBinding {
    public final ConstraintLayout root;

    public AddColorItemBinding(ConstraintLayout root) {
        this.root = root;
    }
}
