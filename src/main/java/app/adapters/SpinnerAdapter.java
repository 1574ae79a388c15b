/*
 * Array-backed spinner adapter with two behaviours, chosen by which constructor is used. The list
 * constructor for IntruderAlertActivity sets mode 0, in which every closed row and every drop-down
 * row is inflated afresh and filled with the item's string form. The array constructor sets mode
 * 1, which keeps the default row views but reports each position as its id and declares the ids
 * stable.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerAdapter extends ArrayAdapter {
   // 0: rows drawn as plain white items, 1: default rows with stable ids
   public final int mode;

   public SpinnerAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
      super(context, resource, textViewResourceId, objects);
      this.mode = 1;
   }

   public SpinnerAdapter(IntruderAlertActivity activity, List items) {
      super(activity, 17367049, items);
      this.mode = 0;
      Intrinsics.checkNotNullParameter(items, "items");
   }

   public View createItemView(int position, ViewGroup parent) {
      // Ignores any recycled view and inflates a new row on every call.
      View view = LayoutInflater.from(this.getContext()).inflate(17367049, parent, false);
      TextView textView = (TextView)view.findViewById(16908308);
      textView.setVisibility(0);
      textView.setBackgroundColor(-1);
      textView.setTextColor(-16777216);
      // A null item is shown as the text "null".
      textView.setText((CharSequence)String.valueOf(this.getItem(position)));
      return view;
   }

   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      // Mode 1 falls to the default branch and uses the stock drop-down row.
      switch(this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(parent, "parent");
         return this.createItemView(position, parent);
      default:
         return super.getDropDownView(position, convertView, parent);
      }
   }

   public long getItemId(int position) {
      switch(this.mode) {
      // Only mode 1 overrides the id; mode 0 keeps ArrayAdapter's behaviour.
      case 1:
         return (long)position;
      default:
         return super.getItemId(position);
      }
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      switch(this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(parent, "parent");
         return this.createItemView(position, parent);
      default:
         return super.getView(position, convertView, parent);
      }
   }

   public boolean hasStableIds() {
      switch(this.mode) {
      case 1:
         return true;
      default:
         return super.hasStableIds();
      }
   }
}
