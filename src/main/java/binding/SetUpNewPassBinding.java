package binding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import includes.IncludedLayoutBinding;

/**
 * Binding of activity_set_up_new_pass: the top bar, the list of locked apps (popupView) and the
 * container of the PIN screens (pinContainer).
 */
public final class SetUpNewPassBinding {
    public final ConstraintLayout root;
    public final RelativeLayout popupView;
    public final IncludedLayoutBinding headerLayout;
    public final RecyclerView appList;
    public final RelativeLayout pinContainer;

    public SetUpNewPassBinding(ConstraintLayout root, RelativeLayout popupView, IncludedLayoutBinding headerLayout,
                               RecyclerView appList, RelativeLayout pinContainer) {
        this.root = root;
        this.popupView = popupView;
        this.headerLayout = headerLayout;
        this.appList = appList;
        this.pinContainer = pinContainer;
    }
}
