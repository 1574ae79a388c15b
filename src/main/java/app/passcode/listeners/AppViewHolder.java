/*
 * Holds one row of the app list: the binding's card root becomes the item view, and the binding is
 * kept so AppInfoLoader can fill in the name and icon.
 */
package app.passcode.listeners;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import layout.AppItemBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppItemBinding binding;

    public AppViewHolder(AppItemBinding appItemBinding) {
        super((CardView) appItemBinding.root);
        this.binding = appItemBinding;
    }
}
