package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of one entry of the selected-colours strip (layout item_selected_color, 0x7f0d0121). */
public final class ItemSelectedColorBinding {
    public final ConstraintLayout root;
    /** The mark on the selected entry; a tap on it removes the colour. */
    public final ImageView selectedMark;
    public final TextView colorView;

    public ItemSelectedColorBinding(ConstraintLayout root, ImageView selectedMark, TextView colorView) {
        this.root = root;
        this.selectedMark = selectedMark;
        this.colorView = colorView;
    }
}
