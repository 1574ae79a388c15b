/*
 * Keeps the FAQ screen's root, back button and expandable list as final fields for the screen
 * code.
 */
package binding;

import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the FAQ screen (layout 0x7f0d0020), built by CaseDispatchLambda case 1. */
public final class FaqScreenBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final ExpandableListView faqList;

    /**
     * adContainer is accepted but not stored, so no field exposes it, and callers that need the ad
     * slot must keep their own reference.
     */
    public FaqScreenBinding(ConstraintLayout root, AppCompatImageView backButton, ExpandableListView faqList, FrameLayout adContainer) {
        this.root = root;
        this.backButton = backButton;
        this.faqList = faqList;
    }
}
