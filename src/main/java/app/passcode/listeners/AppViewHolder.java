package app.passcode.listeners;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.w0_2;

import layout.AppItemBinding;

public final class AppViewHolder extends w0_2 {
    public final AppItemBinding binding;

    public AppViewHolder(AppItemBinding appItemBinding) {
        super((CardView) appItemBinding.root);
        this.binding = appItemBinding;
    }
}
