package app.callbacks;

import android.content.SharedPreferences;
import android.os.PowerManager;

import com.example.screenguard.activities.SettingsActivity;

import prefs.AppUtils;

public final class SettingsScreenSetup2 extends M5.h_2 implements T5.p_2 {
    public final SettingsActivity activity;

    public SettingsScreenSetup2(SettingsActivity settingsActivity, K5.d_2 continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object value) {
        return new SettingsScreenSetup2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsScreenSetup2) f((K5.d_2) continuation, (d6.v_2) scope)).h(H5.x_2.a);
    }

    // Syncs the settings switches and banners with the stored state.
    @Override
    public final Object h(Object result) {
        H5.a_2.e(result);
        SettingsActivity settingsActivity = this.activity;
        int i = SettingsActivity.DEFAULT_FLAG;
        // The DND switch is set from the stored "KEY_DND_MODE" value every time this runs.
        settingsActivity.getBinding().dndSwitch.setChecked(AppUtils.getBoolean(settingsActivity, "KEY_DND_MODE"));
        // These preferences are stored in the static com.bumptech.glide.d_2.c before any reads, so
        // later reads of that field see the same instance.
        SharedPreferences preferences = com.bumptech.glide.d_2.o(settingsActivity);
        com.bumptech.glide.d_2.c = preferences;
        U5.h_2.b(preferences);
        // A missing "SUBSCRIPTION_DONE" key counts as false, so the banner is shown (0 is VISIBLE)
        // and is hidden (8) only once the flag is true.
        if (!preferences.getBoolean("SUBSCRIPTION_DONE", false)) {
            settingsActivity.getBinding().subscriptionBanner.setVisibility(0);
        } else {
            settingsActivity.getBinding().subscriptionBanner.setVisibility(8);
        }
        // The battery warning is only ever hidden here, never shown. If the app is not exempt from
        // battery optimizations, it keeps whatever visibility it already had.
        if (((PowerManager) settingsActivity.secondaryBinding.getValue()).isIgnoringBatteryOptimizations(settingsActivity.getPackageName())) {
            settingsActivity.getBinding().batteryWarning.setVisibility(8);
        }
        return H5.x_2.a;
    }
}
