/*
 * Backs an expandable FAQ list in which each group is a FaqGroup. The question is the group row,
 * and each answer string is a child row. Both kinds of row reuse a recycled view when one is given
 * and inflate a new one otherwise, then set the text for the requested position. The group row
 * also shows a leading icon that switches between two drawables depending on whether the group is
 * expanded.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FaqExpandableAdapter extends BaseExpandableListAdapter {
   public final Context context;
   /**
    * Expected to contain only FaqGroup elements; every lookup casts by index, and the list is not
    * null-checked here.
    */
   public final ArrayList groups;

   public FaqExpandableAdapter(Context context, ArrayList groups) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.groups = groups;
   }

   public Object getChild(int groupPosition, int childPosition) {
      return ((FaqGroup)this.groups.get(groupPosition)).answers.get(childPosition);
   }

   public long getChildId(int groupPosition, int childPosition) {
      // Packs both positions into one id: child 3 of group 2 gives 2003. Ids stay distinct only
      // while each group has fewer than 1000 answers.
      return (long)childPosition + groupPosition * 1000;
   }

   public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      View view;
      if (convertView != null) {
         view = convertView;
      } else {
         view = LayoutInflater.from(this.context).inflate(2131558516, parent, false);
      }

      ((TextView)view.findViewById(2131362072)).setText((CharSequence)((FaqGroup)this.groups.get(groupPosition)).answers.get(childPosition));
      return view;
   }

   public int getChildrenCount(int groupPosition) {
      return ((FaqGroup)this.groups.get(groupPosition)).answers.size();
   }

   public Object getGroup(int groupPosition) {
      return this.groups.get(groupPosition);
   }

   public int getGroupCount() {
      return this.groups.size();
   }

   public long getGroupId(int groupPosition) {
      return (long)groupPosition;
   }

   public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      Context context = this.context;
      View view;
      if (convertView != null) {
         view = convertView;
      } else {
         view = LayoutInflater.from(context).inflate(2131558517, parent, false);
      }

      ((TextView)view.findViewById(2131362949)).setText(((FaqGroup)this.groups.get(groupPosition)).question);
      TextView indicator = (TextView)view.findViewById(2131362276);
      if (isExpanded) {
         // The expanded and collapsed states each use their own drawable, placed to the left of
         // the text.
         indicator.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231088), null, null, null);
      } else {
         indicator.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231410), null, null, null);
      }

      return view;
   }

   public boolean hasStableIds() {
      // Ids come purely from positions, so they stay stable only while the groups and their answer
      // lists are not reordered.
      return true;
   }

   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }
}
