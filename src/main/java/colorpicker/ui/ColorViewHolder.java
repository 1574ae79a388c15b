package colorpicker.ui;

import binding.BiometricManagerCompat;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view passed to super becomes the item view, so the binding's view must be a ConstraintLayout
 * or the cast throws.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final BiometricManagerCompat binding;

    public final ColorAdapter adapter;

    public ColorViewHolder(ColorAdapter colorAdapter, BiometricManagerCompat viewBinding) {
        super((ConstraintLayout) viewBinding.b);
        this.adapter = colorAdapter;
        this.binding = viewBinding;
    }

}
