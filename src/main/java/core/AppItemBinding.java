package core;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the first onboarding page (fragment_onboard_one): next button, native ad frame
 * and the message with its highlighted part.
 */
public final class AppItemBinding {
    public final ConstraintLayout root;
    public final TextView action;
    public final FrameLayout adContainer;
    public final TextView message;

    public AppItemBinding(ConstraintLayout root, TextView action, FrameLayout adContainer, TextView message) {
        this.root = root;
        this.action = action;
        this.adContainer = adContainer;
        this.message = message;
    }
}
