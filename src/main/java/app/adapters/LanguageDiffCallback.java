/*
 * Compares language models for list diffing. Both checks use full equality, including the checked
 * flag, so rows differing only in that flag count as different items.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return ((LanguageModel)oldItem).equals((LanguageModel)newItem);
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ((LanguageModel)oldItem).equals((LanguageModel)newItem);
   }
}
