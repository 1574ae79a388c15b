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
import androidx.recyclerview.widget.W_2;
import androidx.recyclerview.widget.w0_2;

import b6.n_2;

import com.example.screenguard.utils.MyPrefs$getPackages$type$1;

import app.lockcontrol.SwitchListener;
import model.AppData;

import R4.m_2;

import java.util.ArrayList;
import java.util.Iterator;

import U5.h_2;

public final class AppListAdapter extends W_2 {
   public ArrayList dataSet;
   public final Context context;

   public AppListAdapter(Context context, ArrayList dataSet) {
      super();
      h_2.e(dataSet, "dataSet");
      h_2.e(context, "mContext");
      this.dataSet = dataSet;
      this.context = context;
   }

   public int getItemCount() {
      return this.dataSet.size();
   }

   /**
    * Every position reports its own view type.
    */
   public int getItemViewType(int position) {
      return position;
   }

   public void onBindViewHolder(w0_2 viewHolder, int position) {
      AppViewHolder holder = (AppViewHolder)viewHolder;
      Context context = this.context;
      h_2.e(holder, "holder");
      Object item = this.dataSet.get(position);
      h_2.d(item, "get(...)");
      ApplicationInfo info = (ApplicationInfo)item;
      SwitchCompat toggle = holder.toggle;
      // Reset before the lookups, so a row whose lookups fail shows unchecked.
      toggle.setChecked(false);

      // Any exception, such as a package no longer installed, skips the rest of this block. The
      // icon, label or saved state may then stay unset, but the listener is still attached below.
      try {
         String packageName = info.packageName;
         Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
         h_2.d(icon, "getApplicationIcon(...)");
         holder.icon.setImageDrawable(icon);
         holder.label.setText(info.loadLabel(context.getPackageManager()));
         SharedPreferences preferences = com.bumptech.glide.d_2.o(context);
         com.bumptech.glide.d_2.c = preferences;
         h_2.b(preferences);
         // The shared flag comes first. The row then also turns on if its package is in the stored
         // list, so either condition checks it.
         toggle.setChecked(preferences.getBoolean("IS_CHECKBOX_CHECKED_HIDE_SHOW", false));
         com.bumptech.glide.d_2.c = com.bumptech.glide.d_2.o(context);
         m_2 gson = new m_2();
         SharedPreferences storedPreferences = com.bumptech.glide.d_2.c;
         h_2.b(storedPreferences);
         ArrayList hiddenApps = (ArrayList)gson.b(storedPreferences.getString("KEY_LIST_APP_HIDE_SHOW", null), (new MyPrefs$getPackages$type$1()).getType());
         // A missing stored list comes back as null, and the toggle then keeps the shared flag's
         // value.
         if (hiddenApps != null) {
            Iterator iterator = hiddenApps.iterator();
            while (iterator.hasNext()) {
               // Matching is by package name, and the loop stops at the first match.
               if (n_2.G(((AppData)iterator.next()).packageName, info.packageName, false)) {
                  toggle.setChecked(true);
                  break;
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Attached after the state is restored, so the setChecked calls above do not reach this
      // listener.
      toggle.setOnCheckedChangeListener(new SwitchListener(2, info, this));
   }

   public w0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      h_2.e(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558512, parent, false);
      h_2.b(view);
      AppViewHolder holder = new AppViewHolder(view);
      View iconView = view.findViewById(2131362324);
      h_2.d(iconView, "findViewById(...)");
      holder.icon = (ImageView)iconView;
      View labelView = view.findViewById(2131362975);
      h_2.d(labelView, "findViewById(...)");
      holder.label = (TextView)labelView;
      View toggleView = view.findViewById(2131362903);
      h_2.d(toggleView, "findViewById(...)");
      holder.toggle = (SwitchCompat)toggleView;
      return holder;
   }
}
