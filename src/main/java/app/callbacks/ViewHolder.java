/*
 * Row holder for ListAdapter2's thumbnail mode. It keeps its adapter so binding can read the
 * bitmap list, and finds both image views once at creation.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public final ListAdapter2 adapter;
    public final ImageView thumbnail;
    public final ImageView removeButton;

    public ViewHolder(ListAdapter2 listAdapter2, View view) {
        super(view);
        this.adapter = listAdapter2;
        // findViewById returns null if the id is missing from the inflated layout, which only
        // fails later when a row is bound.
        this.thumbnail = (ImageView) view.findViewById(2131362325);
        this.removeButton = (ImageView) view.findViewById(2131362133);
    }
}
