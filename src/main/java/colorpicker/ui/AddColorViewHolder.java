/*
 * Holds the binding of the trailing add cell in ColorListAdapter's strip, along with the adapter
 * that created it, so the bind step can attach the add click to its root view.
 */
package colorpicker.ui;

import layoutbinding.AddColorItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AddColorViewHolder extends RecyclerView.ViewHolder {
    public final AddColorItemBinding binding;
    public final ColorListAdapter owner;

    public AddColorViewHolder(ColorListAdapter colorListAdapter, AddColorItemBinding viewBinding) {
        super((ConstraintLayout) viewBinding.root);
        this.owner = colorListAdapter;
        this.binding = viewBinding;
    }
}
