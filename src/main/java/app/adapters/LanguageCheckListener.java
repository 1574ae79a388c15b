/*
 * Handles a radio button change in one language row, acting only when the change came from the
 * user's press. A press that checks the radio selects the row's item through the holder, using the
 * position captured at bind time.
 */
package app.adapters;

import databinding.LanguageItemBinding;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final LanguageViewHolder holder;
   public final LanguageModel item;
   public final int position;
   public final LanguageItemBinding binding;

   public LanguageCheckListener(LanguageViewHolder holder, LanguageModel item, int position, LanguageItemBinding binding) {
      this.holder = holder;
      this.item = item;
      this.position = position;
      this.binding = binding;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      LanguageViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      LanguageModel item = this.item;
      Intrinsics.checkNotNullParameter(item, "$item");
      LanguageItemBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_run");
      // only react to the user's own taps; unchecking by hand is undone
      if (button.isPressed()) {
         if (isChecked) {
            // The position is the one captured when the row was bound, not read again from the
            // holder.
            holder.selectItem(item, this.position);
         } else {
            ((AppCompatRadioButton)binding.radio).setChecked(true);
         }
      }
   }
}
