/*
 * Holds the views of one notification row as public final fields set once by the constructor, so
 * list code can fill title, subtitle and icon without looking them up again.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row of the notification list in the notification-hider bubble (layout 2131558652).
 */
public final class AppItemBinding {
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView title;

    public AppItemBinding(ConstraintLayout root, TextView subtitle, ImageView icon, View divider, TextView title) {
        this.root = root;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
    }
}
