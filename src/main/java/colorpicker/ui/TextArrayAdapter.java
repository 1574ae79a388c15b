/*
 * Supplies spinner rows that each show one list item as text. The closed view and the drop-down
 * rows inflate the same row layout and fill its name field from getItem. Each item must therefore
 * be a CharSequence, or the cast fails.
 */
package colorpicker.ui;

import com.example.screenguard.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class TextArrayAdapter extends ArrayAdapter {
    public final Context context;

    public TextArrayAdapter(Context context, ArrayList arrayList) {
        // Resource 0 is passed because the overrides build every row themselves.
        super(context, 0, arrayList);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.context = context;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A new row is inflated on every call, and the recycled view argument is ignored.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.list_item_color_spinner, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.name)).setText((CharSequence) getItem(i));
        return inflate;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter, android.widget.BaseAdapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.list_item_color_spinner, viewGroup, false);
        ((TextView) inflate.findViewById(R.id.name)).setText((CharSequence) getItem(i));
        return inflate;
    }
}
