/*
 * Edits the intruder-alert settings. onCreate shows the lazily built binding, runs the ad setup,
 * and sets the toolbar title and its click handler. It wires four switches to
 * IntruderAlertSwitchListener cases 0 to 3, and fills two spinners from attemptChoices and
 * countChoices, each set to the stored value minus one and reporting changes through
 * IntruderSpinnerListener cases 0 and 1. Every time the screen comes to the front, onResume
 * reloads the switch states and the attempts text from the stored values.
 */
package com.example.screenguard.activities.intruderSelfi;

import app.callbacks.CaseDispatchLambda;

import intruder.AttemptChoicesFactory;
import app.intruder.IntruderAlertAdSetup;
import app.intruder.IntruderAlertClickListener;
import app.intruder.IntruderAlertSwitchListener;
import app.intruder.IntruderSpinnerListener;

import ads.InterstitialAdManager;

import app.adapters.SpinnerAdapter;

import binding.IntruderAlertBinding;

import kotlin.collections.ArraysKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.AppUtils;

import util.ViewUtils;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.screenguard.activities.BaseActivity;


import java.util.List;

/**
 * Activity for configuring intruder detection settings.
 *
 * Allows user to enable/disable:
 * - Intruder detection
 * - Ringing alarm
 * - Selfie capture
 * - Location capture
 */
public final class IntruderAlertActivity extends BaseActivity {
    /**
     * Built by CaseDispatchLambda case 5 on the first getValue; every later read in this class
     * gets the same binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new CaseDispatchLambda(this, 5));
    /**
     * The attempts list comes from AttemptChoicesFactory the first time onCreate asks for it.
     */
    public final Lazy attemptChoices$delegate = LazyKt.lazy(AttemptChoicesFactory.INSTANCE);
    /**
     * Three entries, so the selfie count spinner has positions 0 to 2 for stored counts 1 to 3.
     */
    public final String[] countChoices = {"1", "2", "3"};
    public InterstitialAdManager prefs;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy bindingLazy = binding$delegate;
        // This first getValue creates the binding, and the later getValue below returns the same
        // object.
        setContentView(((IntruderAlertBinding) bindingLazy.getValue()).root);
        // run() is called directly, so the ad setup executes synchronously inside onCreate instead
        // of being posted.
        new IntruderAlertAdSetup(this).run();
        IntruderAlertBinding value = (IntruderAlertBinding) bindingLazy.getValue();
        ((AppCompatTextView) value.toolbar.titleText).setOnClickListener(new IntruderAlertClickListener(this, 0));
        ((AppCompatTextView) value.toolbar.titleText).setText(ViewUtils.getString(this, 2132017476));
        // The switches share one listener class and are told apart by the index passed with it: 0
        // enable, 1 ring, 2 selfie, 3 location.
        IntruderAlertSwitchListener enableListener = new IntruderAlertSwitchListener(this, 0);
        value.enableSwitch.setOnCheckedChangeListener(enableListener);
        IntruderAlertSwitchListener ringListener = new IntruderAlertSwitchListener(this, 1);
        value.ringSwitch.setOnCheckedChangeListener(ringListener);
        IntruderAlertSwitchListener selfieListener = new IntruderAlertSwitchListener(this, 2);
        value.selfieSwitch.setOnCheckedChangeListener(selfieListener);
        IntruderAlertSwitchListener locationListener = new IntruderAlertSwitchListener(this, 3);
        value.locationSwitch.setOnCheckedChangeListener(locationListener);
        SpinnerAdapter attemptsAdapter = new SpinnerAdapter(this, (List) attemptChoices$delegate.getValue());
        AppCompatSpinner attemptsSpinner = value.attemptsSpinner;
        attemptsSpinner.setAdapter(attemptsAdapter);
        // Stored attempts are counted from 1 while spinner positions start at 0, so a stored 2
        // selects position 1.
        attemptsSpinner.setSelection(AppUtils.getInt(this, 1, "KEY_ATTEMPTS") - 1);
        attemptsSpinner.setOnItemSelectedListener(new IntruderSpinnerListener(value, this, 0));
        SpinnerAdapter countAdapter = new SpinnerAdapter(this, ArraysKt.toList(countChoices));
        AppCompatSpinner countSpinner = value.selfieCountSpinner;
        countSpinner.setAdapter(countAdapter);
        int selfieCount = AppUtils.getInt(this, 0, "KEY_SELFI_COUNT");
        // Subtracting one is skipped for 0, so a stored 0 or 1 both select the first entry and a
        // stored 3 selects position 2.
        countSpinner.setSelection(selfieCount != 0 ? selfieCount - 1 : selfieCount);
        countSpinner.setOnItemSelectedListener(new IntruderSpinnerListener(value, this, 1));
        IntruderAlertClickListener selfiesListener = new IntruderAlertClickListener(this, 1);
        // Case 1 of the click listener belongs to the selfies button; case 0 is on the toolbar
        // title.
        value.selfiesButton.setOnClickListener(selfiesListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntruderAlertBinding value = (IntruderAlertBinding) binding$delegate.getValue();
        // setChecked calls the change listeners attached in onCreate whenever the stored value
        // differs from the switch's current state, so those listeners can also fire here on each
        // resume.
        value.enableSwitch.setChecked(AppUtils.getBoolean(this, "KEY_INTRUDER_ENABLE"));
        boolean ring = AppUtils.getBoolean(this, "KEY_INTRUDER_RING");
        value.ringSwitch.setChecked(ring);
        boolean selfie = AppUtils.getBoolean(this, "KEY_INTRUDER_SELFIE");
        value.selfieSwitch.setChecked(selfie);
        boolean location = AppUtils.getBoolean(this, "KEY_INTRUDER_LOCATION");
        value.locationSwitch.setChecked(location);
        // Shows the raw stored number, not the spinner position.
        String attempts = String.valueOf(AppUtils.getInt(this, 1, "KEY_ATTEMPTS"));
        value.attemptsText.setText(attempts);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen, but false is returned for every key, back included.
        if (keyCode == 4) {
            finish();
        }
        return false;
    }

    public IntruderAlertActivity() {
        super();
    }
}
