/*
 * Shows a single-choice list of languages drawn from the adapter's current list; each row has a
 * flag, a name and a radio button. A tap on the row goes to a LanguageItemClickListener. A user
 * press on the radio goes to LanguageCheckListener, which selects through
 * LanguageViewHolder.selectItem, and that method calls onItemClick. onItemClick must be set before
 * the first selection, and context is filled in whenever a holder is created.
 */
package app.adapters;

import databinding.LanguageItemBinding;

import app.callbacks.LanguageSelectionFunction;

import listeners.LanguageItemClickListener;

import util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ListAdapter {
   /**
    * Called with the chosen model and its position on each selection; it stays null until the
    * caller sets it.
    */
   public LanguageSelectionFunction onItemClick;
   public Context context;

   public LanguageAdapter(DiffUtil.ItemCallback diffCallback) {
      super(diffCallback);
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      LanguageViewHolder holder = (LanguageViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      LanguageModel item = (LanguageModel)this.getCurrentList().get(position);
      Intrinsics.checkNotNull(item);
      LanguageItemBinding binding = holder.binding;
      ((TextView)binding.flag).setText((CharSequence)ViewUtils.getFlagEmoji(item.countryCode));
      ((TextView)binding.name).setText((CharSequence)item.languageName);
      boolean checked = item.checked;
      CompoundButton radio = (AppCompatRadioButton)binding.radio;
      // Set before the new listener is attached. A listener left from an earlier bind ignores this
      // change because it only acts on presses.
      radio.setChecked(checked);
      LanguageItemClickListener clickListener = new LanguageItemClickListener(holder, item, position);
      ((ConstraintLayout)binding.root).setOnClickListener(clickListener);
      radio.setOnCheckedChangeListener(new LanguageCheckListener(holder, item, position, binding));
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      this.context = context;
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558515, parent, false);
      // Tracks the lookup in progress, so the exception names the first view that is missing.
      int missingId = 2131362225;
      TextView flagText = (TextView)ViewUtils.findView(2131362225, view);
      if (flagText != null) {
         missingId = 2131362660;
         TextView nameText = (TextView)ViewUtils.findView(2131362660, view);
         if (nameText != null) {
            missingId = 2131362837;
            AppCompatRadioButton radio = (AppCompatRadioButton)ViewUtils.findView(2131362837, view);
            if (radio != null) {
               return new LanguageViewHolder(this, new LanguageItemBinding((ConstraintLayout)view, flagText, nameText, radio));
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
