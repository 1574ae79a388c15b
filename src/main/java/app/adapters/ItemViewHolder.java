/*
 * Wraps one app-row binding and uses its root layout as the holder's item view, so binds can reach
 * every child view.
 */
package app.adapters;

import databinding.AppItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final AppItemBinding binding;

   public ItemViewHolder(AppItemBinding binding) {
      super((ConstraintLayout)binding.root);
      this.binding = binding;
   }
}
