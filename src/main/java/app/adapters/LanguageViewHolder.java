/*
 * Holds one language row and carries out selection across the whole adapter list.
 */
package app.adapters;

import databinding.LanguageItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
   public final LanguageAdapter adapter;
   public final LanguageItemBinding binding;

   public LanguageViewHolder(LanguageAdapter adapter, LanguageItemBinding binding) {
      super((ConstraintLayout)binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void selectItem(LanguageModel item, int position) {
      LanguageAdapter adapter = this.adapter;
      for(LanguageModel model : (List<LanguageModel>)adapter.getCurrentList()) {
         // Every model whose languageCode equals the chosen one becomes checked and every other
         // becomes unchecked, so models sharing a code would all show as selected.
         model.checked = model.languageCode.equals(item.languageCode);
      }

      adapter.onItemClick.invoke(item, position);
      // Rebinds every row, so each radio redraws from the flags just updated in place.
      adapter.notifyDataSetChanged();
   }
}
