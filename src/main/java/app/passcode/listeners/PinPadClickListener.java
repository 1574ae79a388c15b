/*
 * Handles the keypad buttons of a screen that checks an existing pin, one listener per button
 * chosen by type. Digit types append to the fragment's pin and one type removes the last digit.
 * Submit checks a four-digit entry against the saved passcode when the fragment's master-passcode
 * flag is set, or else against the pin stored with the app, and on a match calls the fragment's
 * navigateToPinChange.
 */
package app.passcode.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.screenguard.activities.setupNewPassword.FragmentAppOldPin;

import java.util.Objects;

import util.ViewUtils;

import model.AppData;

public final class PinPadClickListener implements View.OnClickListener {
    public final int type;

    public final FragmentAppOldPin fragment;

    public PinPadClickListener( FragmentAppOldPin fragmentAppOldPin,  int i) {
        this.type = i;
        this.fragment = fragmentAppOldPin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick( View view) {
        // Type to key: 1 to 4 give 7, 8, 9, 0; 6 gives 1; 8 to 11 give 2 to 5; the default gives
        // 6; types 0, 5 and 7 are back, submit and delete.
        switch (this.type) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                this.fragment.appendDigit("7");
                return;
            case 2:
                this.fragment.appendDigit("8");
                return;
            case 3:
                this.fragment.appendDigit("9");
                return;
            case 4:
                this.fragment.appendDigit("0");
                return;
            case 5: {
                FragmentAppOldPin fragment = this.fragment;
                // Entries of any length other than four digits are ignored by submit.
                if (fragment.pin.length() == 4) {
                    if (fragment.useMasterPasscode) {
                        // An unsaved passcode reads as "0000", so that entry passes this check
                        // until a passcode is stored.
                        if (Objects.equals(fragment.requireActivity().getSharedPreferences("AppLock", 0)
                                .getString("PASSCODE", "0000"), fragment.pin)) {
                            fragment.navigateToPinChange();
                        } else {
                            // A wrong entry clears the pin before the message, so all four digits
                            // must be typed again.
                            fragment.resetPin();
                            FragmentActivity activity = fragment.requireActivity();
                            ViewUtils.showMessage(activity, ViewUtils.getString(fragment, 2132017913));
                        }
                    } else {
                        AppData appData = fragment.appData;
                        // Compared with Objects.equals, so an app with no stored pin never matches
                        // a four-digit entry.
                        if (Objects.equals(appData.pin, fragment.pin)) {
                            fragment.navigateToPinChange();
                        } else {
                            fragment.resetPin();
                            FragmentActivity activity = fragment.requireActivity();
                            ViewUtils.showMessage(activity, ViewUtils.getString(fragment, 2132017913));
                        }
                    }
                }
                return;
            }
            case 6:
                this.fragment.appendDigit("1");
                return;
            case 7: {
                // Backspace: clear the last filled dot and drop the last digit
                FragmentAppOldPin fragment = this.fragment;
                // Same right-to-left clearing as the other pads: with "12" entered, dot2 is the
                // last filled one, it is emptied and the pin becomes "1".
                if (fragment.getBinding().pad.dot4.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 3);
                    fragment.pin = s;
                    fragment.getBinding().pad.dot4.setText("");
                } else if (fragment.getBinding().pad.dot3.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 2);
                    fragment.pin = s;
                    fragment.getBinding().pad.dot3.setText("");
                } else if (fragment.getBinding().pad.dot2.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 1);
                    fragment.pin = s;
                    fragment.getBinding().pad.dot2.setText("");
                } else if (fragment.getBinding().pad.dot1.getText().toString().equals("\u2022")) {
                    String s = fragment.pin.substring(0, 0);
                    fragment.pin = s;
                    fragment.getBinding().pad.dot1.setText("");
                }
                return;
            }
            case 8:
                this.fragment.appendDigit("2");
                return;
            case 9:
                this.fragment.appendDigit("3");
                return;
            case 10:
                this.fragment.appendDigit("4");
                return;
            case 11:
                this.fragment.appendDigit("5");
                return;
            default:
                this.fragment.appendDigit("6");
                return;
        }
    }
}
