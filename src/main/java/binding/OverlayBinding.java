/*
 * Inflates the bubble layout detached from any parent and picks out its handle and list by id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;

/**
 * The notification-hider bubble (layout overlay_bubble): a drag handle and the list of captured
 * notifications below it.
 */
public final class OverlayBinding {
    public final LinearLayout root;
    public final View handle;
    public final RecyclerView list;

    public OverlayBinding(LinearLayout root, View handle, RecyclerView list) {
        this.root = root;
        this.handle = handle;
        this.list = list;
    }

    public static OverlayBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.overlay_bubble, null, false);
        // Views are looked up once, here. A null handle or list means the layout has no view with
        // that id.
        return new OverlayBinding(root, root.findViewById(R.id.handle), root.findViewById(R.id.list));
    }
}
