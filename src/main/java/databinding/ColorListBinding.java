package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the palette tab of the full picker (layout fragment_color_list, 0x7f0d0063). */
public final class ColorListBinding {
    public final ConstraintLayout root;
    public final RecyclerView childView;

    public ColorListBinding(ConstraintLayout root, RecyclerView childView) {
        this.root = root;
        this.childView = childView;
    }
}
