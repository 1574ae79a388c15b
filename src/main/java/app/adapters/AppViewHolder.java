/*
 * Holds the icon, label and switch views of one app-list row; the adapter assigns all three right
 * after construction.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
   public ImageView icon;
   public TextView label;
   public SwitchCompat toggle;

   public AppViewHolder(View itemView) {
      super(itemView);
   }
}
