/*
 * Holds the icon, label and lock switch of one app row; the constructor leaves them null and
 * AppLockAdapter.onCreateViewHolder assigns all three.
 */
package app.lockcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public SwitchCompat lockSwitch;

    public AppViewHolder(View view) {
        super(view);
    }
}
