/*
 * Inflates the settings layout, and in the private constructor looks up every row, switch, radio
 * button and the icon promo block by id once, so callers only read fields. inflate() is the only
 * way to get an instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.screenguard.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the settings screen (R.layout.activity_settings). */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final View backButton;
    public final IconAdLayoutBinding iconAdLayout;
    public final View subscriptionBanner;
    public final View hideOverlayItem;
    public final View changePinItem;
    public final View intruderItem;
    public final View helpItem;
    public final View languageItem;
    public final View faqItem;
    public final View rateItem;
    public final View autoStartItem;
    /** The battery-optimisation row, hidden once the app is exempt. */
    public final View batteryWarning;
    public final SwitchCompat dndSwitch;
    public final RadioGroup batteryGroup;
    public final AppCompatRadioButton battery10;
    public final AppCompatRadioButton battery20;
    public final AppCompatRadioButton battery30;

    /**
     * findViewById returns null for an absent id, and there is no check here, so a field is null
     * when its view is missing from the layout.
     */
    private SettingsBinding(ConstraintLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.settings_back);
        // The icon promo block is wrapped in its own IconAdLayoutBinding built from two ids. Both
        // casts throw if those views are of other types.
        this.iconAdLayout = new IconAdLayoutBinding((ConstraintLayout) root.findViewById(R.id.settings_icon_ad_container),
                (ShapeableImageView) root.findViewById(R.id.settings_icon_ad_image));
        this.subscriptionBanner = root.findViewById(R.id.settings_subscription_banner);
        this.hideOverlayItem = root.findViewById(R.id.settings_hide_overlay);
        this.changePinItem = root.findViewById(R.id.settings_change_pin);
        this.intruderItem = root.findViewById(R.id.settings_intruder);
        this.helpItem = root.findViewById(R.id.settings_help);
        this.languageItem = root.findViewById(R.id.settings_language);
        this.faqItem = root.findViewById(R.id.settings_faq);
        this.rateItem = root.findViewById(R.id.settings_rate);
        this.autoStartItem = root.findViewById(R.id.settings_auto_start);
        this.batteryWarning = root.findViewById(R.id.settings_battery_optimization);
        this.dndSwitch = root.findViewById(R.id.settings_dnd_switch);
        // The three radio buttons are looked up apart from their group, so callers can use either
        // the group's checked-id callback or each button.
        this.batteryGroup = root.findViewById(R.id.settings_battery_group);
        this.battery10 = root.findViewById(R.id.settings_battery_10);
        this.battery20 = root.findViewById(R.id.settings_battery_20);
        this.battery30 = root.findViewById(R.id.settings_battery_30);
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller decides where the root goes.
        return new SettingsBinding((ConstraintLayout) inflater.inflate(R.layout.activity_settings, null, false));
    }
}
