/*
 * Runs the PIN confirmation screen. onCreateView inflates the layout and binds its included
 * keypad. onViewCreated then reads the launch arguments, loads the stored PIN into mPIN and gives
 * each key its own ConfirmPinClickListener holding this fragment. Keypad input reaches
 * appendDigit, which fills the four dots in order while pin grows to at most four characters.
 * binding is set in onCreateView, so it exists before any key is pressed.
 */
package com.example.screenguard.activities.setupNewPassword;

import app.passcode.listeners.BackKeyListener;
import app.passcode.listeners.ConfirmPinClickListener;
import app.passcode.listeners.PinConfirmAction;

import binding.FragmentOldPinBinding;
import binding.FragmentPinBinding;

import util.ViewUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;


public final class FragmentCnfrmPin extends Fragment {

    public FragmentPinBinding binding;

    public Context context;
    public String pin = "";
    public String mPIN = "";
    public boolean forgot = false;
    public String from = "";
    public boolean fromSettings = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558497, container, false);

        // Bind included layout safely
        View oldBoardView = ViewUtils.findRequiredView(2131362744, rootView);
        // A null result means the included keypad is absent from the inflated layout. Failing here
        // with its resource name stops creation before the binding could wrap a missing view.
        if (oldBoardView == null) {
            String resourceName = rootView.getResources().getResourceName(2131362744);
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
        // The arguments are read each time the view is created. forgot stays false when there are
        // no arguments or no "Forgot" key.
        from = String.valueOf(getArguments() != null ? getArguments().getString("From") : null);
        forgot = getArguments() != null ? getArguments().getBoolean("Forgot") : false;

        if (forgot) {
            // The root view must be focusable in touch mode and hold focus to receive key events.
            // Otherwise the BackKeyListener set on it would never see a back press.
            View focused = getView();
            if (focused != null) {
                focused.setFocusableInTouchMode(true);
                focused.requestFocus();

                focused.setOnKeyListener(new BackKeyListener(this, 1));
            }
        }

        SharedPreferences sharedPref = requireActivity().getSharedPreferences("AppLock", Context.MODE_PRIVATE);
        // Read from the private "AppLock" preferences under "PREFS_EnterPass"; when that key is
        // absent the value is "0000".
        mPIN = String.valueOf(sharedPref.getString("PREFS_EnterPass", "0000")); // Default PIN

        // Each key gets a separate listener instance with a mode number. What the numbers mean is
        // decided inside ConfirmPinClickListener, not by the order of the keys here.
        binding.pinLayout.digitOne.setOnClickListener(new ConfirmPinClickListener(this, 4));
        binding.pinLayout.digitTwo.setOnClickListener(new ConfirmPinClickListener(this, 6));
        binding.pinLayout.digitThree.setOnClickListener(new ConfirmPinClickListener(this, 7));
        binding.pinLayout.digitFour.setOnClickListener(new ConfirmPinClickListener(this, 8));
        binding.pinLayout.digitFive.setOnClickListener(new ConfirmPinClickListener(this, 9));
        binding.pinLayout.digitSix.setOnClickListener(new ConfirmPinClickListener(this, 10));
        binding.pinLayout.digitSeven.setOnClickListener(new ConfirmPinClickListener(this, 11));
        binding.pinLayout.digitEight.setOnClickListener(new ConfirmPinClickListener(this, 0));
        binding.pinLayout.digitNine.setOnClickListener(new ConfirmPinClickListener(this, 1));
        binding.pinLayout.digitZero.setOnClickListener(new ConfirmPinClickListener(this, 2));
        binding.pinLayout.deleteButton.setOnClickListener(new ConfirmPinClickListener(this, 5));

        binding.pinLayout.titleText.setText(ViewUtils.getFragmentString(this, 2132017335));
        binding.pinLayout.titleText.setSelected(true);
        binding.pinLayout.optionView.setVisibility(View.GONE);
        binding.pinLayout.hintView.setVisibility(View.INVISIBLE);
        binding.pinLayout.backButton.setOnClickListener(new ConfirmPinClickListener(this, 3));

        // The next button goes through ViewUtils.setDelayedClick with a 2000 ms value rather than
        // a plain click listener, and its PinConfirmAction receives this fragment.
        ViewUtils.setDelayedClick(binding.pinLayout.nextButton, 2000L, new PinConfirmAction(this, 1));
    }

    public final void appendDigit(String digit) {
        // The length guard and the dot texts move together: each accepted digit fills one empty
        // dot and adds one character. Example: with pin "58" and dot1, dot2 filled,
        // appendDigit("3") sets dot3 and pin becomes "583". At four characters further calls
        // change nothing.
        if (pin.length() < 4) {
            if (binding.pinLayout.dot1.getText().toString().equals("")) {
                binding.pinLayout.dot1.setText("•");
                pin = pin + digit;
            } else if (binding.pinLayout.dot2.getText().toString().equals("")) {
                binding.pinLayout.dot2.setText("•");
                pin = pin + digit;
            } else if (binding.pinLayout.dot3.getText().toString().equals("")) {
                binding.pinLayout.dot3.setText("•");
                pin = pin + digit;
            } else if (binding.pinLayout.dot4.getText().toString().equals("")) {
                binding.pinLayout.dot4.setText("•");
                pin = pin + digit;
            }
        }
    }

    public final FragmentPinBinding getBinding() {
        return binding;
    }
}
