/*
 * Holds the binding of one color cell in ColorListAdapter, a swatch text view and a selected-mark
 * image, together with the adapter whose callbacks its clicks reach.
 */
package colorpicker.ui;

import databinding.ItemSelectedColorBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectedColorBinding binding;

    public final ColorListAdapter owner;

    public ColorItemViewHolder(ColorListAdapter colorListAdapter, ItemSelectedColorBinding viewBinding) {
        super((ConstraintLayout) viewBinding.root);
        this.owner = colorListAdapter;
        this.binding = viewBinding;
    }

}
