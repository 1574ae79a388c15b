/*
 * Collects a four-digit master key on the same included PIN pad layout and wires every pad button
 * to CheckMasterKeyClickListener with its own integer. As on the per-app PIN screen, appendDigit
 * and resetPin keep the pin string and the four dots in step. onViewCreated also reads an optional
 * app record from the arguments and makes the root focusable so BackKeyListener receives key
 * events. It shows a hint button only when ViewUtils reports that a hint is available, and it
 * removes the forgot view.
 */
package com.example.screenguard.activities.setupNewPassword;

import app.passcode.listeners.BackKeyListener;
import app.passcode.listeners.CheckMasterKeyClickListener;

import binding.FragmentOldPinBinding;
import binding.PinFragmentBinding;

import model.AppData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class FragmentCheckMasterKey extends Fragment {

    /**
     * Stored by onCreateView; getBinding throws while it is unset.
     */
    public PinFragmentBinding binding;

    /**
     * Set from the "appModel" argument when that argument is present, and null otherwise.
     */
    public AppData appData;
    /**
     * The entered digits, capped at four by appendDigit.
     */
    public String pin = "";

    /**
     * Fills the first empty dot and appends the digit only while the pin has fewer than four
     * digits. With pin "4" and dot 1 filled, digit "9" fills dot 2 and makes the pin "49"; a fifth
     * digit is ignored.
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
     * Empties the pin and all four dots in one step, so the two always agree after a reset.
     */
    public final void resetPin() {
        this.pin = "";
        this.getBinding().pad.dot1.setText("");
        this.getBinding().pad.dot2.setText("");
        this.getBinding().pad.dot3.setText("");
        this.getBinding().pad.dot4.setText("");
    }

    /**
     * Returns the binding or throws UninitializedPropertyAccessException, so callers never handle
     * null.
     */
    public final PinFragmentBinding getBinding() {
        PinFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = 2131558496;
        View v = inflater.inflate(i, container, false);

        // The pad is an included layout located by id and bound on its own; the same id feeds the
        // missing-view message below.
        int i_2 = 2131362746;
        View padView = ViewUtils.findChildViewById(i_2, v);
        if (padView != null) {
            FragmentOldPinBinding pad = FragmentOldPinBinding.bind(padView);
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            this.binding = new PinFragmentBinding((ConstraintLayout) v, pad);
            ConstraintLayout root = this.getBinding().root;

            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        String name = v.getResources().getResourceName(i_2);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The integers are not in digit order (one gets 8, six gets 0) and differ from those on
        // the per-app PIN screen, so each screen's numbering stands on its own.
        TextView textView = this.getBinding().pad.digitOne;
        CheckMasterKeyClickListener clickListener = new CheckMasterKeyClickListener(this, 8);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitTwo;
        clickListener = new CheckMasterKeyClickListener(this, 10);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitThree;
        clickListener = new CheckMasterKeyClickListener(this, 11);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitFour;
        clickListener = new CheckMasterKeyClickListener(this, 12);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitFive;
        clickListener = new CheckMasterKeyClickListener(this, 13);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitSix;
        clickListener = new CheckMasterKeyClickListener(this, 0);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitSeven;
        clickListener = new CheckMasterKeyClickListener(this, 1);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitEight;
        clickListener = new CheckMasterKeyClickListener(this, 2);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitNine;
        clickListener = new CheckMasterKeyClickListener(this, 3);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.digitZero;
        clickListener = new CheckMasterKeyClickListener(this, 4);
        textView.setOnClickListener(clickListener);

        textView = this.getBinding().pad.deleteButton;
        clickListener = new CheckMasterKeyClickListener(this, 9);
        textView.setOnClickListener(clickListener);

        // appData is replaced only when the arguments hold a non-null "appModel".
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            AppData appModel = bundle.getParcelable("appModel");
            if (appModel != null) {
                this.appData = appModel;
            }
        }

        // The root becomes focusable in touch mode and takes focus, because a view's OnKeyListener
        // receives key events such as Back only while that view has focus.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener(this, 0));

        TextView msgTextView = this.getBinding().pad.titleText;
        // Selecting the title lets it scroll if the TextView is set up for marquee.
        msgTextView.setSelected(true);
        msgTextView.setText(ViewUtils.getString(this, 2132017380));
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The hint view is made visible and clickable only when a hint is available; otherwise its
        // visibility stays as the layout defines it.
        if (ViewUtils.isHintAvailable(activity)) {
            View hintView = this.getBinding().pad.hintView;
            hintView.setVisibility(View.VISIBLE);
            CheckMasterKeyClickListener checkMasterKeyClickListener = new CheckMasterKeyClickListener(this, 5);
            hintView.setOnClickListener(checkMasterKeyClickListener);
        }
        // GONE also removes the forgot view's layout space, unlike the INVISIBLE hint on the
        // per-app PIN screen.
        this.getBinding().pad.forgotView.setVisibility(View.GONE);

        // The back and next buttons get listener integers 6 and 7, which differ from those of
        // every digit button.
        TextView clearBtn = this.getBinding().pad.backButton;
        CheckMasterKeyClickListener checkMasterKeyClickListener_2 = new CheckMasterKeyClickListener(this, 6);
        clearBtn.setOnClickListener(checkMasterKeyClickListener_2);

        TextView rightBtn = this.getBinding().pad.nextButton;
        CheckMasterKeyClickListener checkMasterKeyClickListener_3 = new CheckMasterKeyClickListener(this, 7);
        rightBtn.setOnClickListener(checkMasterKeyClickListener_3);
    }
}
