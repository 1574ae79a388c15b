/*
 * Keeps the intruder-selfie screen's root, toolbar include, empty-state view and selfie list as
 * final fields, set once in the constructor.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import includes.IncludedLayoutBinding;

/** View binding of the intruder-selfie screen (layout activity_intruder_selfie, 0x7f0d0026); also built as binding.ScreenBinding. */
public final class IntruderSelfieBinding {
    public final ConstraintLayout root;
    public final IncludedLayoutBinding toolbar;
    public final LinearLayout emptyView;
    public final RecyclerView selfieList;

    /**
     * Callers pass the views in layout order, with the ad container second and the already-bound
     * toolbar include third.
     */
    public IntruderSelfieBinding(ConstraintLayout root, FrameLayout adContainer, IncludedLayoutBinding toolbar,
            LinearLayout emptyView, RecyclerView selfieList) {
        this.root = root;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.selfieList = selfieList;
    }
}
