package screens;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the second onboarding page (fragment_onboard_two): next button and native ad frame.
 */
public final class OnboardTwoBinding {
    public final TextView action;
    public final FrameLayout adContainer;

    public OnboardTwoBinding(ConstraintLayout root, TextView action, FrameLayout adContainer) {
        this.action = action;
        this.adContainer = adContainer;
    }
}
