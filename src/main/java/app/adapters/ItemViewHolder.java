package app.adapters;

import databinding.AppItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.w0_2;

/**
 * Keeps the row binding so later binds can reach its views directly.
 */
public final class ItemViewHolder extends w0_2 {
   public final AppItemBinding binding;

   public ItemViewHolder(AppItemBinding binding) {
      super((ConstraintLayout)binding.root);
      this.binding = binding;
   }
}
