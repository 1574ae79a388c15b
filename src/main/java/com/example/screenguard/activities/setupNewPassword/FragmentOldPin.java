/*
 * Handles entry of the current PIN. onCreateView inflates the layout and binds its included
 * keypad, and onViewCreated launches OldPinScreenSetup on the main dispatcher with this fragment.
 * appendDigit records each digit behind a filled dot, and resetPin empties both the digits and the
 * dots. pin and the four dot texts are kept in step, so the dots show how many digits are stored.
 */
package com.example.screenguard.activities.setupNewPassword;

import app.passcode.listeners.OldPinScreenSetup;

import binding.FragmentOldPinBinding;
import binding.FragmentPinBinding;

import util.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentOldPin extends Fragment {

    public FragmentPinBinding binding;
    public String pin = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558504, container, false);

        // Bind included layout safely
        View oldBoardView = ViewUtils.findRequiredView(2131362746, rootView);
        // Without the included keypad view, creation stops with an exception naming its resource
        // instead of binding an absent view.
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
        // Launched on the main dispatcher so the setup runs on the UI thread after binding has
        // been set in onCreateView.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OldPinScreenSetup(this, null));
    }

    public final void appendDigit(String digit) {
        FragmentPinBinding pinBinding = getBinding();
        // Nested form of the same rule: the first empty dot from dot1 to dot4 is filled and the
        // digit appended, and once pin holds four characters the call is ignored. Example: pin
        // "120" with three dots filled, appendDigit("5") fills dot4 and gives "1205".
        if (pin.length() < 4) {
            FragmentOldPinBinding pinViews = pinBinding.pinLayout;
            TextView firstDot = pinViews.dot1;
            if (firstDot.getText().toString().equals("")) {
                firstDot.setText("•");
                pin = pin + digit;
            } else {
                TextView secondDot = pinViews.dot2;
                if (secondDot.getText().toString().equals("")) {
                    secondDot.setText("•");
                    pin = pin + digit;
                } else {
                    TextView thirdDot = pinViews.dot3;
                    if (thirdDot.getText().toString().equals("")) {
                        thirdDot.setText("•");
                        pin = pin + digit;
                    } else {
                        TextView fourthDot = pinViews.dot4;
                        if (fourthDot.getText().toString().equals("")) {
                            fourthDot.setText("•");
                            pin = pin + digit;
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
     * Static, taking the fragment as argument. It clears pin and all four dots together because
     * appendDigit checks both. Cleared dots with pin still "1205" would block every new digit.
     */
    public static final void resetPin(FragmentOldPin fragment) {
        fragment.pin = "";
        FragmentOldPinBinding pinViews = fragment.getBinding().pinLayout;
        pinViews.dot1.setText("");
        pinViews.dot2.setText("");
        pinViews.dot3.setText("");
        pinViews.dot4.setText("");
    }
}
