package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of the home toolbar include (0x7f0a01f2): settings button 0x7f0a0204
 * ({@code circleOnOffSwitch}) and premium button 0x7f0a03c8 ({@code circleOnSwitch} = {@code premiumButton}).
 */
public final class ComponentHolder {
    public final AppCompatImageView circleOnOffSwitch;
    public final AppCompatImageView circleOnSwitch;
    public final AppCompatImageView premiumButton;

    public ComponentHolder(View root, AppCompatImageView settingsButton, AppCompatImageView premiumButton) {
        this.circleOnOffSwitch = settingsButton;
        this.circleOnSwitch = premiumButton;
        this.premiumButton = premiumButton;
    }
}
