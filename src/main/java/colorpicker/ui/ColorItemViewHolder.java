package colorpicker.ui;

import binding.BiometricManagerCompat;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one color row; it keeps its adapter so listeners created during binding can reach the
 * adapter's callbacks.
 */
public final class ColorItemViewHolder extends RecyclerView.ViewHolder {
    public final BiometricManagerCompat binding;

    public final ColorListAdapter owner;

    public ColorItemViewHolder(ColorListAdapter colorListAdapter, BiometricManagerCompat viewBinding) {
        super((ConstraintLayout) viewBinding.b);
        this.owner = colorListAdapter;
        this.binding = viewBinding;
    }

}
