package listeners;

import android.view.View;

import app.adapters.LanguageModel;
import app.adapters.LanguageViewHolder;

/**
 * Click on a whole language row: selects that row's language, like a tap on its radio button.
 */
public final class LanguageItemClickListener implements View.OnClickListener {
   public final LanguageViewHolder holder;
   public final LanguageModel item;
   public final int position;

   public LanguageItemClickListener(LanguageViewHolder holder, LanguageModel item, int position) {
      this.holder = holder;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.holder.selectItem(this.item, this.position);
   }
}
