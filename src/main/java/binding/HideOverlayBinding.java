package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;

import includes.IncludedLayoutBinding;

/**
 * The hide-overlay screen (layout activity_hide_overlay): top bar, search box, "select all" box,
 * the app list, the native-ad frame and the promo icon-ad corner.
 */
public final class HideOverlayBinding {
    public final ConstraintLayout root;
    public final AppCompatCheckBox hideShowCheckbox;
    public final IncludedLayoutBinding toolbar;
    /** The list; the screen calls it appsView, the list setup recyclerView. */
    public final RecyclerView appsView;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final IconAdLayoutBinding iconAdLayout;

    public HideOverlayBinding(ConstraintLayout root, AppCompatCheckBox hideShowCheckbox, FrameLayout adContainer,
            IncludedLayoutBinding toolbar, RecyclerView appsView, AppCompatEditText searchInput) {
        this.root = root;
        this.hideShowCheckbox = hideShowCheckbox;
        this.toolbar = toolbar;
        this.appsView = appsView;
        this.recyclerView = appsView;
        this.searchInput = searchInput;
        ConstraintLayout iconAd = root.findViewById(R.id.iconAdContainer);
        this.iconAdLayout = new IconAdLayoutBinding(iconAd, iconAd.findViewById(R.id.iconAdImage));
    }
}
