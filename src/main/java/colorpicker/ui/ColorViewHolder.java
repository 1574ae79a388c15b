/*
 * Holds one swatch cell of ColorAdapter, its circle view and selection frame, together with the
 * adapter whose colors and selectedPosition the bind step reads through it.
 */
package colorpicker.ui;

import databinding.LayoutColorPickerBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final LayoutColorPickerBinding binding;

    public final ColorAdapter adapter;

    public ColorViewHolder(ColorAdapter colorAdapter, LayoutColorPickerBinding viewBinding) {
        super((ConstraintLayout) viewBinding.root);
        this.adapter = colorAdapter;
        this.binding = viewBinding;
    }

}
