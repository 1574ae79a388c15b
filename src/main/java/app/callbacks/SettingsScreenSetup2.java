/*
 * Coroutine body that refreshes the settings screen from stored state in one step. It sets the
 * do-not-disturb switch from a saved flag, the subscription banner from a shared preference, and
 * the battery warning from PowerManager. It also writes the fetched SharedPreferences into the
 * static MyPrefs.preferences field, which any other code reading that field then shares. It
 * touches views, so it has to run on the main thread.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.PowerManager;

import com.example.screenguard.activities.SettingsActivity;

import utils.AppUtils;
import com.example.screenguard.utils.MyPrefs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreenSetup2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SettingsScreenSetup2(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsScreenSetup2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsScreenSetup2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Syncs the settings switches and banners with the stored state.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SettingsActivity settingsActivity = this.activity;
        int i = SettingsActivity.DEFAULT_FLAG;
        settingsActivity.getBinding().dndSwitch.setChecked(AppUtils.getBoolean(settingsActivity, "KEY_DND_MODE"));
        SharedPreferences preferences = MyPrefs.getPreferences(settingsActivity);
        MyPrefs.preferences = preferences;
        // Fails fast if getPreferences returned null, before any preference is read.
        Intrinsics.checkNotNull(preferences);
        // A missing key reads as false, so the banner stays shown (0 is VISIBLE) until
        // SUBSCRIPTION_DONE is stored as true; 8 is GONE.
        if (!preferences.getBoolean("SUBSCRIPTION_DONE", false)) {
            settingsActivity.getBinding().subscriptionBanner.setVisibility(0);
        } else {
            settingsActivity.getBinding().subscriptionBanner.setVisibility(8);
        }
        // This branch only hides the warning. If the app is not exempt, the warning keeps whatever
        // visibility it already had, so it is never shown again here once hidden.
        if (((PowerManager) settingsActivity.secondaryBinding.getValue()).isIgnoringBatteryOptimizations(settingsActivity.getPackageName())) {
            settingsActivity.getBinding().batteryWarning.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
