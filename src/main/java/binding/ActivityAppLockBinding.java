package binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import includes.IncludedLayoutBinding;

/**
 * Binding of activity_app_lock (built by AppLockLazyFactory mode 1): top bar with the lock switch,
 * search box, "select all" check box, the app list, and the PIN pad gate over it.
 */
public final class ActivityAppLockBinding {
    public final ConstraintLayout root;
    public final AppCompatCheckBox checkBox;
    public final FrameLayout fullLayout;
    public final IncludedLayoutBinding includedLayout;
    public final RecyclerView listApp;
    public final FragmentOldPinBinding pinBinding;
    public final AppCompatEditText searchInput;

    public ActivityAppLockBinding(ConstraintLayout root, AppCompatCheckBox checkBox, FrameLayout fullLayout,
                                  IncludedLayoutBinding includedLayout, RecyclerView listApp,
                                  FragmentOldPinBinding pinBinding, AppCompatEditText searchInput) {
        this.root = root;
        this.checkBox = checkBox;
        this.fullLayout = fullLayout;
        this.includedLayout = includedLayout;
        this.listApp = listApp;
        this.pinBinding = pinBinding;
        this.searchInput = searchInput;
    }
}
