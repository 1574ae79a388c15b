/*
 * Handles the buttons of the keypad on a confirm-pin screen, one listener per button chosen by
 * type. Digit types append to the fragment's pin, one type removes the last digit, and one leaves
 * the screen.
 */
package app.passcode.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.screenguard.activities.setupNewPassword.FragmentCnfrmPin;

import util.ViewUtils;

public final class ConfirmPinClickListener implements View.OnClickListener {
    public final int type;

    public final FragmentCnfrmPin fragment;

    /**
     * Any type outside 0 to 10 falls to the default branch and enters the digit 7.
     */
    public ConfirmPinClickListener(FragmentCnfrmPin fragmentCnfrmPin, int i) {
        this.type = i;
        this.fragment = fragmentCnfrmPin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // Type to key: 0, 1, 2 give 8, 9, 0; 4 gives 1; 6 to 10 give 2 to 6; the default gives 7;
        // types 3 and 5 are back and delete.
        switch (type){

            case 0:
                fragment.appendDigit("8");
                break;
            case 1:
                fragment.appendDigit("9");
                break;
            case 2:
                fragment.appendDigit("0");
                break;
            case 3:
                // In the forgot flow the shared back handler is used; otherwise the activity's own
                // back press runs.
                if (fragment.forgot) {
                    FragmentActivity activity = fragment.requireActivity();
                    ViewUtils.handleBack(activity);
                } else {
                    fragment.requireActivity().onBackPressed();
                }
                break;
            case 4:
                fragment.appendDigit("1");
                break;
            case 5:
                // Backspace: clear the last filled dot and drop the last digit
                if (fragment.getBinding().pinLayout.dot4.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 3);
                    fragment.pin = s;
                    fragment.getBinding().pinLayout.dot4.setText("");
                } else if (fragment.getBinding().pinLayout.dot3.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 2);
                    fragment.pin = s;
                    fragment.getBinding().pinLayout.dot3.setText("");
                } else if (fragment.getBinding().pinLayout.dot2.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 1);
                    fragment.pin = s;
                    fragment.getBinding().pinLayout.dot2.setText("");
                } else if (fragment.getBinding().pinLayout.dot1.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 0);
                    fragment.pin = s;
                    fragment.getBinding().pinLayout.dot1.setText("");
                }
                break;
            case 6:
                fragment.appendDigit("2");
                break;
            case 7:
                fragment.appendDigit("3");
                break;
            case 8:
                fragment.appendDigit("4");
                break;
            case 9:
                fragment.appendDigit("5");
                break;
            case 10:
                fragment.appendDigit("6");
                break;
            default:
                fragment.appendDigit("7");
                break;
        }
    }
}
