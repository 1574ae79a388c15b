/*
 * Inflates the lock window layout and binds the PIN pad inside it. The caller gets both the root
 * to place in a window and the pad's own binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.screenguard.R;

/**
 * Binding of item_course: the lock window MutualService draws over a locked app, the PIN pad
 * included under R.id.container.
 */
public final class LockBinding {
    public final ConstraintLayout root;
    public final FragmentOldPinBinding pinLayout;

    public LockBinding(ConstraintLayout root, FragmentOldPinBinding pinLayout) {
        this.root = root;
        this.pinLayout = pinLayout;
    }

    public static LockBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the view goes. The
        // root must be a ConstraintLayout, or the cast below throws.
        View view = inflater.inflate(R.layout.item_course, null, false);
        View pad = view.findViewById(R.id.container);
        // A layout without R.id.container fails at once, naming the missing id's resource.
        if (pad == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.container));
        }
        return new LockBinding((ConstraintLayout) view, FragmentOldPinBinding.bind(pad));
    }
}
