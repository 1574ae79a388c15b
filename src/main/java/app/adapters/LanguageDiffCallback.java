package app.adapters;

import androidx.recyclerview.widget.d_2;

/**
 * Both checks use full equality, including the checked flag, so changing a selection makes old and
 * new entries compare unequal under either check.
 */
public final class LanguageDiffCallback extends d_2 {
   @Override
   public final boolean a(Object oldItem, Object newItem) {
      return ((LanguageModel)oldItem).equals((LanguageModel)newItem);
   }

   @Override
   public final boolean b(Object oldItem, Object newItem) {
      return ((LanguageModel)oldItem).equals((LanguageModel)newItem);
   }
}
