/*
 * A coroutine body that wires SettingsActivity's screen in one pass. It creates the interstitial
 * helper and starts loading it, attaches a listener to each row, then applies the stored battery
 * threshold. create copies the lambda for a new continuation, and invoke runs that copy's
 * invokeSuspend with Unit. invokeSuspend never suspends and returns Unit.
 */
package app.callbacks;

import android.content.Intent;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.FaqScreen;
import com.example.screenguard.activities.InappScreen;
import com.example.screenguard.activities.SettingsActivity;

import ads.EmptyBooleanCallback;
import ads.InterstitialAdManager;
import app.dialog.StatusDialog;
import binding.SettingsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import utils.AppUtils;

/**
 * Sets up SettingsActivity once: its interstitial helper (INTERSTITIAL_HOME), the item rows
 * (SettingsClickListener kinds 0-6), language, FAQ and rate rows, the premium banner, the DND
 * switch and the low-battery choice.
 */
public final class SettingsScreenSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SettingsScreenSetup(SettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsScreenSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so passing any other object throws
        // ClassCastException before any setup runs.
        return ((SettingsScreenSetup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so no view is touched when the coroutine resumes with
        // an error.
        ResultKt.throwOnFailure(result);
        SettingsActivity activity = this.activity;
        SettingsBinding binding = activity.getBinding();
        // The cast requires the application to be App, because the helper is built on App's shared
        // adManager.
        App app = (App) activity.getApplication();
        activity.adapter = new InterstitialAdManager(activity, "INTERSTITIAL_HOME", app.adManager);
        activity.adapter.loadInterstitial(new EmptyBooleanCallback());

        // The second argument picks the action inside SettingsClickListener, so these numbers must
        // stay matched to that class's kinds.
        binding.backButton.setOnClickListener(new SettingsClickListener(activity, 0));
        binding.hideOverlayItem.setOnClickListener(new SettingsClickListener(activity, 1));
        binding.changePinItem.setOnClickListener(new SettingsClickListener(activity, 2));
        binding.intruderItem.setOnClickListener(new SettingsClickListener(activity, 3));
        binding.helpItem.setOnClickListener(new SettingsClickListener(activity, 4));
        binding.autoStartItem.setOnClickListener(new SettingsClickListener(activity, 5));
        binding.batteryWarning.setOnClickListener(new SettingsClickListener(activity, 6));
        // The language row uses SettingsActivity.openSettingsItem with 5 instead of a
        // SettingsClickListener.
        binding.languageItem.setOnClickListener(v -> SettingsActivity.openSettingsItem(activity, 5));
        binding.faqItem.setOnClickListener(v -> activity.startActivity(new Intent(activity, FaqScreen.class)));
        binding.rateItem.setOnClickListener(v -> new StatusDialog(activity).show());
        binding.subscriptionBanner.setOnClickListener(v -> activity.startActivity(new Intent(activity, InappScreen.class)));

        // No stored value is applied to the DND switch here before its handler is attached.
        binding.dndSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(activity, 2));
        // The stored threshold (default 10 %) is checked before the listener is attached.
        int threshold = AppUtils.getInt(activity, 10, "KEY_BATTER_PERCENTAGE");
        // Only 30 and 20 have their own buttons. Any other stored value, such as 15 or the default
        // 10, selects battery10.
        binding.batteryGroup.check(threshold == 30 ? binding.battery30.getId()
                : threshold == 20 ? binding.battery20.getId() : binding.battery10.getId());
        // The listener is attached after check, so the initial selection does not trigger it.
        binding.batteryGroup.setOnCheckedChangeListener(new BatteryPercentageListener(activity));
        return Unit.INSTANCE;
    }
}
