package app.callbacks;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.example.screenguard.activities.SettingsActivity;
import prefs.PreferenceHelper;

public final class BatteryPercentageListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public BatteryPercentageListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int flag = SettingsActivity.DEFAULT_FLAG;
        SettingsActivity settingsActivity = this.activity;
        U5.h_2.e(settingsActivity, "this$0");
        CharSequence text = ((AppCompatRadioButton) settingsActivity.findViewById(i)).getText();
        if (U5.h_2.a(text, "10 %")) {
            PreferenceHelper.saveInt(settingsActivity, 10, "KEY_BATTER_PERCENTAGE");
        } else if (U5.h_2.a(text, "20 %")) {
            PreferenceHelper.saveInt(settingsActivity, 20, "KEY_BATTER_PERCENTAGE");
        } else if (U5.h_2.a(text, "30 %")) {
            PreferenceHelper.saveInt(settingsActivity, 30, "KEY_BATTER_PERCENTAGE");
        }
    }
}
