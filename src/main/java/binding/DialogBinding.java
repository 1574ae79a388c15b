/*
 * Holds the views of one inflated dialog as final fields, set once by the constructor and never
 * changed.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the rating dialog (R.layout.dialog_status), built by BindingInflater case 0.
 * The action button is also named actionView.
 */
public final class DialogBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    /**
     * step1 to step5 are five separate views taken in this order by the constructor, so swapping
     * two arguments at the call site compiles but swaps the steps.
     */
    public final ImageView step1;
    public final ImageView step2;
    public final ImageView step3;
    public final ImageView step4;
    public final ImageView step5;
    public final ImageView icon;
    public final TextView message;
    public final TextView actionButton;
    public final TextView actionView;

    /**
     * No argument is checked for null; the binding stores whatever the caller passes.
     */
    public DialogBinding(ConstraintLayout root, ImageView closeButton, ImageView step1, ImageView step2, ImageView step3,
                         ImageView step4, ImageView step5, ImageView icon, TextView message, TextView actionButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.icon = icon;
        this.message = message;
        this.actionButton = actionButton;
        // The field gets the same reference as actionButton, and no second view is looked up, so a
        // listener set through either name lands on one button.
        this.actionView = actionButton;
    }
}
