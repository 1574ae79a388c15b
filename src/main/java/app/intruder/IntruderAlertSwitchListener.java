package app.intruder;

import android.widget.CompoundButton;

import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity;

import utils.AppUtils;

/**
 * The four switches of the intruder-alert screen: kind 0 intruder alert on/off, 1 ring, 2 selfie, 3 location. Each
 * stores its state under its KEY_INTRUDER_* key (onResume sets the switches back from the same keys).
 */
public final class IntruderAlertSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final IntruderAlertActivity activity;
    public final int kind;

    public IntruderAlertSwitchListener(IntruderAlertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String key;
        switch (kind) {
            case 0:
                key = "KEY_INTRUDER_ENABLE";
                break;
            case 1:
                key = "KEY_INTRUDER_RING";
                break;
            case 2:
                key = "KEY_INTRUDER_SELFIE";
                break;
            default:
                key = "KEY_INTRUDER_LOCATION";
                break;
        }
        AppUtils.putBoolean(activity, key, isChecked);
    }
}
