/*
 * Handles every key of the old-PIN screen in FragmentOldPin through a single action number. Digits
 * append to the fragment's pin, back and forgot leave the screen, and the remaining action checks
 * a four-digit entry against the passcode stored in the AppLock preferences. OldPinScreenSetup
 * decides which action each digit key gets.
 */
package app.passcode.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.screenguard.activities.setupNewPassword.FragmentOldPin;
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions;

import util.ViewUtils;

public final class OldPinClickListener implements View.OnClickListener {

    public final int action;
    public final FragmentOldPin fragment;

    public OldPinClickListener(FragmentOldPin fragmentOldPin, int i) {
        this.action = i;
        this.fragment = fragmentOldPin;
    }

    // Cases 0-9 are digit keys, 10 is back, 11 opens the security questions, the rest verifies the pin.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Action 0 is digit 1 and action 1 is digit 0, matching how OldPinScreenSetup
                // wires digitOne and digitZero.
                this.fragment.appendDigit("1");
                return;
            case 1:
                this.fragment.appendDigit("0");
                return;
            case 2:
                this.fragment.appendDigit("2");
                return;
            case 3:
                this.fragment.appendDigit("3");
                return;
            case 4:
                this.fragment.appendDigit("4");
                return;
            case 5:
                this.fragment.appendDigit("5");
                return;
            case 6:
                this.fragment.appendDigit("6");
                return;
            case 7:
                this.fragment.appendDigit("7");
                return;
            case 8:
                this.fragment.appendDigit("8");
                return;
            case 9:
                this.fragment.appendDigit("9");
                return;
            case 10:
                this.fragment.requireActivity().onBackPressed();
                return;
            case 11:
                // The ForgetPass extra FromChangePass is one of the values
                // SecurityQuestionsClickListener treats as a recovery flow. The current activity
                // is finished right after starting it.
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), SecurityQuestions.class).putExtra("ForgetPass", "FromChangePass"));
                this.fragment.requireActivity().finish();
                return;
            default:
                // An entry of any length other than four does nothing, so confirm only acts on a
                // full pin.
                if (this.fragment.pin.length() == 4) {
                    // When no passcode is saved, the comparison uses the preference default
                    // instead. On a match the entry is cleared and the status view hidden (8 is
                    // View.GONE) before navigating on.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.requireActivity().getSharedPreferences("AppLock", 0).getString("PASSCODE", "0000"), this.fragment.pin)) {
                        FragmentOldPin.resetPin(this.fragment);
                        this.fragment.getBinding().pinLayout.statusView.setVisibility(8);
                        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(2131362682, null);
                        return;
                    }
                    // A wrong pin also clears the entry so the next attempt starts empty, and then
                    // a message is shown.
                    FragmentOldPin.resetPin(this.fragment);
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    FragmentOldPin fragmentOldPin = this.fragment;
                    ViewUtils.showMessage(requireActivity, ViewUtils.getString(fragmentOldPin, 2132017913));
                    return;
                }
                return;
        }
    }
}
