/*
 * Shows the new-PIN entry screen. onCreateView inflates the layout and binds its included keypad,
 * and onViewCreated hands further setup to NewPinScreenSetup, launched as a coroutine on the main
 * dispatcher with this fragment. Typed digits arrive through appendDigit, which fills the four
 * dots in order and grows pin up to four characters.
 */
package com.example.screenguard.activities.setupNewPassword;

import app.passcode.listeners.NewPinScreenSetup;

import binding.FragmentPinBinding;
import binding.FragmentOldPinBinding;

import util.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentNewPin extends Fragment {
    public FragmentPinBinding binding;
    public boolean forgot = false;
    public String pin = "";
    public String savedPin = "";
    public String from = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558503, container, false);

        // Bind included layout safely
        View oldBoardView = ViewUtils.findRequiredView(2131362745, rootView);
        // A missing included keypad view ends creation with an exception naming its resource, so
        // binding never wraps an absent view.
        if (oldBoardView == null) {
            String resourceName = rootView.getResources().getResourceName(2131362745);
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
        // The main dispatcher runs the setup block on the UI thread, where it can touch the views.
        // onViewCreated follows onCreateView, so binding is already set when the block starts.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewPinScreenSetup(this, null));
    }

    public final void appendDigit(String digit) {
        // A digit is accepted only while pin has fewer than four characters and an empty dot
        // remains. Example: after pin "4" with dot1 filled, appendDigit("9") sets dot2 and gives
        // "49".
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
