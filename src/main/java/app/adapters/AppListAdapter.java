/*
 * Lists installed applications. Each row shows the app's icon and label plus a switch whose
 * starting state comes from shared preferences. A row's switch is on when the saved
 * "IS_CHECKBOX_CHECKED_HIDE_SHOW" flag is true or when the row's package appears in the JSON list
 * saved under "KEY_LIST_APP_HIDE_SHOW"; otherwise it stays off. Each holder looks up its icon,
 * label and switch views once when created, and a SwitchListener is attached on every bind after
 * the state is restored.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.example.screenguard.utils.PackageListType;

import app.lockcontrol.SwitchListener;
import model.AppData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import com.example.screenguard.utils.MyPrefs;

public final class AppListAdapter extends RecyclerView.Adapter {
   /**
    * Expected to hold ApplicationInfo entries; each bind casts the element at its position.
    */
   public ArrayList dataSet;
   public final Context context;

   public AppListAdapter(Context context, ArrayList dataSet) {
      super();
      Intrinsics.checkNotNullParameter(dataSet, "dataSet");
      Intrinsics.checkNotNullParameter(context, "mContext");
      this.dataSet = dataSet;
      this.context = context;
   }

   public int getItemCount() {
      return this.dataSet.size();
   }

   /**
    * Returning the position gives each row its own view type, so a holder is only reused for the
    * same position.
    */
   public int getItemViewType(int position) {
      return position;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AppViewHolder holder = (AppViewHolder)viewHolder;
      Context context = this.context;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.dataSet.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      ApplicationInfo info = (ApplicationInfo)item;
      SwitchCompat toggle = holder.toggle;
      // Reset first, so the switch shows off if loading below fails before any saved state is
      // read.
      toggle.setChecked(false);

      // An icon lookup failure, such as a package no longer installed, is only printed and the
      // label and saved state still load; any other failure skips the rest of this block, but the
      // listener is still attached below.
      try {
         String packageName = info.packageName;
         try {
            Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
            Intrinsics.checkNotNullExpressionValue(icon, "getApplicationIcon(...)");
            holder.icon.setImageDrawable(icon);
         } catch (Exception iconError) {
            iconError.printStackTrace();
         }
         holder.label.setText(info.loadLabel(context.getPackageManager()));
         SharedPreferences preferences = MyPrefs.getPreferences(context);
         MyPrefs.preferences = preferences;
         Intrinsics.checkNotNull(preferences);
         // This global flag applies to every row; the per-package check below can only turn the
         // switch on, never off.
         toggle.setChecked(preferences.getBoolean("IS_CHECKBOX_CHECKED_HIDE_SHOW", false));
         MyPrefs.preferences = MyPrefs.getPreferences(context);
         Gson gson = new Gson();
         SharedPreferences storedPreferences = MyPrefs.preferences;
         Intrinsics.checkNotNull(storedPreferences);
         // When the key is absent the string is null, Gson returns null, and the check below
         // leaves the switch as the flag set it.
         ArrayList hiddenApps = (ArrayList)gson.fromJson(storedPreferences.getString("KEY_LIST_APP_HIDE_SHOW", null), (new PackageListType()).getType());
         if (hiddenApps != null) {
            Iterator iterator = hiddenApps.iterator();
            while (iterator.hasNext()) {
               // Case-sensitive comparison; the first match turns the switch on and ends the scan.
               if (StringsKt.equals(((AppData)iterator.next()).packageName, info.packageName, false)) {
                  toggle.setChecked(true);
                  break;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Attached only after the restored state is applied, so the setChecked calls above are not
      // reported through this row's new listener.
      toggle.setOnCheckedChangeListener(new SwitchListener(2, info, this));
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558512, parent, false);
      Intrinsics.checkNotNull(view);
      AppViewHolder holder = new AppViewHolder(view);
      View iconView = view.findViewById(2131362324);
      Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
      holder.icon = (ImageView)iconView;
      View labelView = view.findViewById(2131362975);
      Intrinsics.checkNotNullExpressionValue(labelView, "findViewById(...)");
      holder.label = (TextView)labelView;
      View toggleView = view.findViewById(2131362903);
      Intrinsics.checkNotNullExpressionValue(toggleView, "findViewById(...)");
      holder.toggle = (SwitchCompat)toggleView;
      return holder;
   }
}
