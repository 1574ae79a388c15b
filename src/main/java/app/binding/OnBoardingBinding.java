package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the onboarding host layout; its NavHostFragment shows the three walkthrough pages.
 */
public final class OnBoardingBinding {
    public final ConstraintLayout root;

    public OnBoardingBinding(ConstraintLayout root) {
        this.root = root;
    }
}
