package com.example.screenguard.activities.setupNewPassword;

import app.passcode.listeners.OldPinScreenSetup;

import binding.FragmentOldPinBinding;
import binding.FragmentPinBinding;

import ui.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import async.AppDispatchers;
import async.CoroutineDelay;

import dispatch.DispatcherHolder;

import text.TextUtils;

import scheduler.UiDispatcher;

/**
 * Step that asks for the current PIN. The digits typed so far are kept in pin. clearPin resets
 * both pin and the dots.
 */
public final class FragmentOldPin extends Fragment {

    public FragmentPinBinding binding;
    public String pin = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558504, container, false);

        // Bind included layout safely
        View oldBoardView = ViewUtils.findRequiredView(2131362746, rootView);
        // Fails fast, naming the missing resource, rather than binding a keypad that is not there.
        if (oldBoardView == null) {
            String resourceName = rootView.getResources().getResourceName(2131362746);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FragmentOldPinBinding includedBinding = FragmentOldPinBinding.bind(oldBoardView);

        // Bind main layout UI
        binding = new FragmentPinBinding((ConstraintLayout) rootView, includedBinding);

        return getBinding().root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
        // Screen setup is launched as a coroutine on DispatcherHolder.dispatcher instead of
        // running inline here.
        CoroutineDelay.launch(CoroutineDelay.scopeOf(DispatcherHolder.dispatcher), null, new OldPinScreenSetup(this, null), 3);
    }

    /**
     * Same rule as the other PIN screens. The first empty dot gets the mark and the digit. Once
     * four digits are in, further input is ignored.
     */
    public final void appendDigit(String digit) {
        FragmentPinBinding pinBinding = getBinding();
        if (pin.length() < 4) {
            FragmentOldPinBinding pinViews = pinBinding.pinBoard;
            TextView firstDot = pinViews.pinDot1;
            if (TextUtils.isTextEqual(firstDot, "")) {
                firstDot.setText("•");
                pin = TextUtils.append(pin, digit);
            } else {
                TextView secondDot = pinViews.pinDot2;
                if (TextUtils.isTextEqual(secondDot, "")) {
                    secondDot.setText("•");
                    pin = TextUtils.append(pin, digit);
                } else {
                    TextView thirdDot = pinViews.pinDot3;
                    if (TextUtils.isTextEqual(thirdDot, "")) {
                        thirdDot.setText("•");
                        pin = TextUtils.append(pin, digit);
                    } else {
                        TextView fourthDot = pinViews.pinDot4;
                        if (TextUtils.isTextEqual(fourthDot, "")) {
                            fourthDot.setText("•");
                            pin = TextUtils.append(pin, digit);
                        }

                    }
                }
            }
        }
    }

    public final FragmentPinBinding getBinding() {
        return binding;
    }

    /**
     * Resets pin and all four dots together, so the next appendDigit starts again at dot one. The
     * fragment's binding must already exist, so call this only after onCreateView.
     */
    public static final void clearPin(FragmentOldPin fragment) {
        fragment.pin = "";
        FragmentOldPinBinding pinViews = fragment.getBinding().pinBoard;
        pinViews.pinDot1.setText("");
        pinViews.pinDot2.setText("");
        pinViews.pinDot3.setText("");
        pinViews.pinDot4.setText("");
    }
}
