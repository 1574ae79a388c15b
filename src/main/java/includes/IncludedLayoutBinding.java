package includes;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.screenguard.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of the shared top bar include (layout included_layout; included under id includeBanner, 0x7f0a01f2):
 * the title with its back arrow (a click on it goes back), an action text on the right, the app-lock switch and the
 * premium icon. Screens show the parts they use (all but the title start hidden).
 */
public final class IncludedLayoutBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionButton;
    public final SwitchMaterial lockSwitch;
    /** The same action view under the name the hide-overlay setup uses (added by OVERLAY). */
    public final AppCompatTextView actionText;

    public IncludedLayoutBinding(ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView actionButton,
            SwitchMaterial lockSwitch, AppCompatImageView premiumButton) {
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.lockSwitch = lockSwitch;
        this.actionText = actionButton;
    }

    public static IncludedLayoutBinding bind(View view) {
        int missingId = R.id.included_title;
        AppCompatTextView titleText = view.findViewById(missingId);
        if (titleText != null) {
            missingId = R.id.included_action;
            AppCompatTextView actionButton = view.findViewById(missingId);
            if (actionButton != null) {
                missingId = R.id.included_switch;
                SwitchMaterial lockSwitch = view.findViewById(missingId);
                if (lockSwitch != null) {
                    missingId = R.id.included_premium;
                    AppCompatImageView premiumButton = view.findViewById(missingId);
                    if (premiumButton != null) {
                        return new IncludedLayoutBinding((ConstraintLayout) view, titleText, actionButton, lockSwitch, premiumButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
