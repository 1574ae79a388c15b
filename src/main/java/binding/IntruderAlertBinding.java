/*
 * Holds the intruder-alert screen's views as final fields, filled only by the constructor. It
 * keeps two spinners with matching text views, the toolbar include, the selfies button, three
 * SwitchCompat toggles and one SwitchMaterial for location.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import includes.IncludedLayoutBinding;

/** View binding of the intruder-alert settings screen (layout activity_intruder_alert, 0x7f0d0025). */
public final class IntruderAlertBinding {
    public final ConstraintLayout root;
    /**
     * Each spinner is paired with a text view: attemptsText for this one, selfieCountText for
     * selfieCountSpinner.
     */
    public final AppCompatSpinner attemptsSpinner;
    public final AppCompatSpinner selfieCountSpinner;
    public final IncludedLayoutBinding toolbar;
    public final ConstraintLayout selfiesButton;
    public final SwitchCompat enableSwitch;
    public final SwitchCompat ringSwitch;
    public final SwitchCompat selfieSwitch;
    /**
     * Declared as SwitchMaterial, a SwitchCompat subclass from the Material library, unlike the
     * other three toggles.
     */
    public final SwitchMaterial locationSwitch;
    public final AppCompatTextView attemptsText;
    public final AppCompatTextView selfieCountText;

    /**
     * Arguments must come in this fixed order. The toolbar arrives as an already-built
     * IncludedLayoutBinding, so the included layout is bound before this object is made.
     */
    public IntruderAlertBinding(ConstraintLayout root, AppCompatSpinner attemptsSpinner, AppCompatSpinner selfieCountSpinner,
            FrameLayout adContainer, IncludedLayoutBinding toolbar, ConstraintLayout selfiesButton, SwitchCompat enableSwitch,
            SwitchCompat ringSwitch, SwitchCompat selfieSwitch, SwitchMaterial locationSwitch, AppCompatTextView attemptsText,
            AppCompatTextView selfieCountText, View divider1, View divider2, View divider3, View divider4, View divider5,
            View divider6, View divider7) {
        this.root = root;
        this.attemptsSpinner = attemptsSpinner;
        this.selfieCountSpinner = selfieCountSpinner;
        this.toolbar = toolbar;
        this.selfiesButton = selfiesButton;
        this.enableSwitch = enableSwitch;
        this.ringSwitch = ringSwitch;
        this.selfieSwitch = selfieSwitch;
        this.locationSwitch = locationSwitch;
        this.attemptsText = attemptsText;
        this.selfieCountText = selfieCountText;
    }
}
