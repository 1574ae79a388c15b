package layouts;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of the third onboarding page (fragment_onboard_three): the overlay-permission
 * button, the finish button, the content card, the native ad frame and the permission switch.
 */
public final class IncludedLayoutBinding {
    public final ScrollView root;
    public final TextView statusText;
    public final TextView actionText;
    public final ConstraintLayout contentLayout;
    public final FrameLayout adContainer;
    public final SwitchMaterial permissionSwitch;

    public IncludedLayoutBinding(ScrollView root, TextView statusText, TextView actionText, ConstraintLayout contentLayout,
                                 FrameLayout adContainer, SwitchMaterial permissionSwitch) {
        this.root = root;
        this.statusText = statusText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
        this.permissionSwitch = permissionSwitch;
    }
}
