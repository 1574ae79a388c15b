/*
 * Collects a four-digit PIN on a pad included in the layout, and navigates to the PIN change
 * screen for one app when a preference flag is set. appendDigit and resetPin keep the pin string
 * and the four dot views in step. onViewCreated wires every pad button to PinPadClickListener with
 * its own integer and reads the app record from the arguments, and onResume consumes the
 * SECURITY_QUESTION_APPROVE flag. navigateToPinChange needs appData, which is set only when the
 * arguments carry an "appModel" parcelable.
 */
package com.example.screenguard.activities.setupNewPassword;

import app.lockcontrol.ButtonClickListener;

import utils.AppUtils;

import binding.FragmentOldPinBinding;
import binding.PinFragmentBinding;

import model.AppData;

import app.passcode.listeners.PinPadClickListener;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import androidx.navigation.NavController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


public final class FragmentAppOldPin extends Fragment {

    public PinFragmentBinding binding;
    public boolean pinVerified;
    /**
     * Taken from the "appModel" argument in onViewCreated. It stays null if that argument is
     * absent, and navigateToPinChange then throws.
     */
    public AppData appData;
    /**
     * Holds the digits entered so far, at most four. It starts empty, grows through appendDigit
     * and is emptied by resetPin.
     */
    public String pin = "";
    public boolean useMasterPasscode;

    /**
     * Adds a digit only while fewer than four are held, marking the first empty dot with a bullet.
     * For example, with pin "12" and dots 1 and 2 filled, digit "7" fills dot 3 and the pin
     * becomes "127". If the pin is short but all four dots already show bullets, the digit is
     * dropped.
     */
    public final void appendDigit(String digit) {
        String s = this.pin;
        if (s.length() < 4) {
            if (this.getBinding().pad.dot1.getText().toString().equals("")) {
                this.getBinding().pad.dot1.setText("•");
                this.pin = s + digit;

            } else if (this.getBinding().pad.dot2.getText().toString().equals("")) {
                this.getBinding().pad.dot2.setText("•");
                this.pin = s + digit;

            } else if (this.getBinding().pad.dot3.getText().toString().equals("")) {
                this.getBinding().pad.dot3.setText("•");
                this.pin = s + digit;

            } else if (this.getBinding().pad.dot4.getText().toString().equals("")) {
                this.getBinding().pad.dot4.setText("•");
                this.pin = s + digit;
            }
        }
    }

    /**
     * Clears the stored digits and all four dots together, returning the pad to its empty state.
     */
    public final void resetPin() {
        this.pin = "";
        this.getBinding().pad.dot1.setText("");
        this.getBinding().pad.dot2.setText("");
        this.getBinding().pad.dot3.setText("");
        this.getBinding().pad.dot4.setText("");
    }

    public final PinFragmentBinding getBinding() {
        PinFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    /**
     * Clears the pad first, so it is empty if the user comes back here. It then passes the app's
     * package, its locked flag and two fixed markers as arguments; a missing appData throws
     * UninitializedPropertyAccessException before any navigation.
     */
    public final void navigateToPinChange() {
        this.resetPin();
        Bundle bundle = new Bundle();
        AppData appData = this.appData;
        if (appData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appData");
            throw null;
        }

        bundle.putString("appPkg", appData.packageName);
        AppData appData1 = this.appData;
        if (appData1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appData");
            throw null;
        }

        bundle.putBoolean("appSelected", appData1.locked);
        bundle.putString("From", "individualApps");
        bundle.putBoolean("PwdChange", true);

        NavController navController = NavHostFragment.findNavController(this);
        // Navigates by resource id with the bundle; NavController throws IllegalArgumentException
        // if that id cannot be reached from the current destination.
        navController.navigate(2131362682, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = 2131558495;
        View v = inflater.inflate(i, container, false);

        // The pad is an included layout found by this id and bound separately; the same id is
        // reported if the pad is missing.
        int i_2 = 2131362746;
        View padView = ViewUtils.findChildViewById(i_2, v);
        if (padView != null) {
            FragmentOldPinBinding pad = FragmentOldPinBinding.bind(padView);
            this.binding = new PinFragmentBinding((ConstraintLayout) v, pad);
            ConstraintLayout root = this.getBinding().root;
            {
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }

        String name = v.getResources().getResourceName(i_2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The flag is cleared before navigating, so returning to this fragment does not trigger the
     * navigation again; when the flag reads false, nothing happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = this.requireActivity();
        if (AppUtils.getBoolean(activity, "SECURITY_QUESTION_APPROVE")) {
            activity = this.requireActivity();
            AppUtils.putBoolean(activity, "SECURITY_QUESTION_APPROVE", false);
            this.navigateToPinChange();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each digit button and the delete button get a PinPadClickListener with its own integer.
        // The integers are not in digit order (one gets 6, seven gets 1), so they cannot be
        // derived from the digit value.
        TextView textView = this.getBinding().pad.digitOne;
        PinPadClickListener click = new PinPadClickListener(this, 6);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitTwo;
        click = new PinPadClickListener(this, 8);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitThree;
        click = new PinPadClickListener(this, 9);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitFour;
        click = new PinPadClickListener(this, 10);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitFive;
        click = new PinPadClickListener(this, 11);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitSix;
        click = new PinPadClickListener(this, 12);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitSeven;
        click = new PinPadClickListener(this, 1);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitEight;
        click = new PinPadClickListener(this, 2);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitNine;
        click = new PinPadClickListener(this, 3);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.digitZero;
        click = new PinPadClickListener(this, 4);
        textView.setOnClickListener(click);

        textView = this.getBinding().pad.deleteButton;
        click = new PinPadClickListener(this, 7);
        textView.setOnClickListener(click);

        // Arguments are read after the listeners are attached, and appData is replaced only when a
        // non-null "appModel" is present.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            AppData appModel = bundle.getParcelable("appModel");
            if (appModel != null) {
                this.appData = appModel;
            }
        }

        FragmentOldPinBinding pad = this.getBinding().pad;
        TextView msgTextView = pad.titleText;
        msgTextView.setSelected(true);
        // Selecting the title lets it scroll if the TextView is set up for marquee.
        msgTextView.setText(ViewUtils.getString(this, 2132017381));
        String s = ViewUtils.getString(this, 2132017766);
        msgTextView = pad.forgotView;
        msgTextView.setText(s);
        // The hint view is hidden but keeps its layout space, while the forgot view is made
        // visible.
        pad.hintView.setVisibility(View.INVISIBLE);
        msgTextView.setVisibility(View.VISIBLE);
        TextView clearBtn = pad.backButton;
        PinPadClickListener pinPadClickListener_2 = new PinPadClickListener(this, 0);
        clearBtn.setOnClickListener(pinPadClickListener_2);

        TextView sendBtn = pad.nextButton;
        PinPadClickListener pinPadClickListener = new PinPadClickListener(this, 5);
        sendBtn.setOnClickListener(pinPadClickListener);
        // msgTextView now refers to the forgot view, so this listener handles taps on it and is
        // given the pad binding.
        msgTextView.setOnClickListener(new ButtonClickListener(this, pad));
    }
}
