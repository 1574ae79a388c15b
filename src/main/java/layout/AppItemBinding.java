package layout;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_app_pin (one locked app in SetUpNewPassActivity's list). kind is the value the
 * adapter passes (8).
 */
public final class AppItemBinding {
    public final CardView root;
    public final ShapeableImageView icon;
    public final TextView name;
    public final int kind;

    public AppItemBinding(CardView root, ShapeableImageView icon, TextView name, int kind) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.kind = kind;
    }
}
