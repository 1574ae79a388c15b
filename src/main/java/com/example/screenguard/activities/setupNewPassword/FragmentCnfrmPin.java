package com.example.screenguard.activities.setupNewPassword;

import app.passcode.listeners.BackKeyListener;
import app.passcode.listeners.ConfirmPinClickListener;
import app.passcode.listeners.PinConfirmAction;

import binding.FragmentOldPinBinding;
import binding.FragmentPinBinding;

import ui.ViewUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import text.TextUtils;

/**
 * Confirmation step of PIN entry. It collects up to four digits in pin and loads the stored PIN
 * into savedPin.
 */
public final class FragmentCnfrmPin extends Fragment {

    public FragmentPinBinding binding;

    public Context context;
    public String pin = "";
    public String savedPin = "";
    public boolean forgot = false;
    public String from = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so context is set before any view callback uses it.
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558497, container, false);

        // Bind included layout safely
        View oldBoardView = ViewUtils.findRequiredView(2131362744, rootView);
        // Fails fast, naming the missing resource, rather than leaving the keypad binding half
        // built.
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
        // String.valueOf turns a missing bundle or key into the text "null", so from is never a
        // null reference.
        from = String.valueOf(getArguments() != null ? getArguments().getString("From") : null);
        // With no arguments, forgot stays false and the key hook below is not installed.
        forgot = getArguments() != null ? getArguments().getBoolean("Forgot") : false;

        // Only in the forgot flow does the root view take focus, so its key events reach
        // BackKeyListener.
        if (forgot) {
            View focused = getView();
            if (focused != null) {
                focused.setFocusableInTouchMode(true);
                focused.requestFocus();

                focused.setOnKeyListener(new BackKeyListener(this, 1));
            }
        }

        SharedPreferences sharedPref = requireActivity().getSharedPreferences("AppLock", Context.MODE_PRIVATE);
        // Falls back to "0000" when nothing is stored under PREFS_EnterPass. String.valueOf keeps
        // savedPin non-null.
        savedPin = String.valueOf(sharedPref.getString("PREFS_EnterPass", "0000")); // Default PIN

        // The integer passed to each listener does not match the key's digit (key8 gets 0, key9
        // gets 1), so keep each key with its own value when moving keys.
        binding.pinBoard.key1.setOnClickListener(new ConfirmPinClickListener(this, 4));
        binding.pinBoard.key2.setOnClickListener(new ConfirmPinClickListener(this, 6));
        binding.pinBoard.key3.setOnClickListener(new ConfirmPinClickListener(this, 7));
        binding.pinBoard.key4.setOnClickListener(new ConfirmPinClickListener(this, 8));
        binding.pinBoard.key5.setOnClickListener(new ConfirmPinClickListener(this, 9));
        binding.pinBoard.key6.setOnClickListener(new ConfirmPinClickListener(this, 10));
        binding.pinBoard.key7.setOnClickListener(new ConfirmPinClickListener(this, 11));
        binding.pinBoard.key8.setOnClickListener(new ConfirmPinClickListener(this, 0));
        binding.pinBoard.key9.setOnClickListener(new ConfirmPinClickListener(this, 1));
        binding.pinBoard.key0.setOnClickListener(new ConfirmPinClickListener(this, 2));
        binding.pinBoard.eraseKey.setOnClickListener(new ConfirmPinClickListener(this, 5));

        binding.pinBoard.titleText.setText(ViewUtils.getFragmentString(this, 2132017335));
        binding.pinBoard.titleText.setSelected(true);
        binding.pinBoard.extraOptionView.setVisibility(View.GONE);
        binding.pinBoard.hintView.setVisibility(View.INVISIBLE);
        binding.pinBoard.backButton.setOnClickListener(new ConfirmPinClickListener(this, 3));

        ViewUtils.setDelayedClick(binding.pinBoard.submitButton, 2000L, new PinConfirmAction(this, 1));
    }

    /**
     * Marks the first empty dot, left to right, and appends the digit. Input stops once pin
     * reaches four characters or all four dots are filled. Dots and pin stay in step only if both
     * are cleared together.
     */
    public final void appendDigit(String digit) {
        if (pin.length() < 4) {
            if (TextUtils.isTextEqual(binding.pinBoard.pinDot1, "")) {
                binding.pinBoard.pinDot1.setText("•");
                pin = TextUtils.append(pin, digit);
            } else if (TextUtils.isTextEqual(binding.pinBoard.pinDot2, "")) {
                binding.pinBoard.pinDot2.setText("•");
                pin = TextUtils.append(pin, digit);
            } else if (TextUtils.isTextEqual(binding.pinBoard.pinDot3, "")) {
                binding.pinBoard.pinDot3.setText("•");
                pin = TextUtils.append(pin, digit);
            } else if (TextUtils.isTextEqual(binding.pinBoard.pinDot4, "")) {
                binding.pinBoard.pinDot4.setText("•");
                pin = TextUtils.append(pin, digit);
            }
        }
    }

    public final FragmentPinBinding getBinding() {
        return binding;
    }
}
