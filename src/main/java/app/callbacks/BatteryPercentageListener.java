/*
 * Saves the battery-percentage option picked in the settings screen's radio group. The checked
 * button's id is compared with the three battery buttons in the activity's binding, and the
 * matching value (10, 20 or 30) is stored through AppUtils under "KEY_BATTER_PERCENTAGE".
 */
package app.callbacks;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.example.screenguard.activities.SettingsActivity;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryPercentageListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public BatteryPercentageListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int flag = SettingsActivity.DEFAULT_FLAG;
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        CharSequence text = ((AppCompatRadioButton) settingsActivity.findViewById(i)).getText();
        // The id is compared with each button in turn, so checking battery20 fails the first test
        // and writes 20. An id that matches none of the three saves nothing, and the stored value
        // stays as it was.
        if (i == settingsActivity.getBinding().battery10.getId()) {
            AppUtils.saveInt(settingsActivity, 10, "KEY_BATTER_PERCENTAGE");
        } else if (i == settingsActivity.getBinding().battery20.getId()) {
            AppUtils.saveInt(settingsActivity, 20, "KEY_BATTER_PERCENTAGE");
        } else if (i == settingsActivity.getBinding().battery30.getId()) {
            AppUtils.saveInt(settingsActivity, 30, "KEY_BATTER_PERCENTAGE");
        }
    }
}
