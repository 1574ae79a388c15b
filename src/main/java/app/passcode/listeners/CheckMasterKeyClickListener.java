/*
 * Handles every button of a four-digit keypad screen that checks the saved passcode, each instance
 * bound to one button by its type. Digit types append to the fragment's pin, one type clears the
 * last digit, one leaves through the shared back handler, one offers a biometric prompt, and one
 * compares the entered pin with the passcode stored in shared preferences. On a match it resets
 * the entry and navigates on with the app's package and lock flag, marked as a forgot flow.
 */
package app.passcode.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.screenguard.activities.setupNewPassword.FragmentCheckMasterKey;

import java.util.Objects;
import java.util.concurrent.Executor;

import util.ViewUtils;

import app.callbacks.BiometricCallback;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import app.dispatch.MultiTypeHolder;

import androidx.core.content.ContextCompat;

import androidx.navigation.fragment.NavHostFragment;

import model.AppData;


public final class CheckMasterKeyClickListener implements View.OnClickListener {
    public final int type;

    public final FragmentCheckMasterKey fragment;

    /**
     * Any type outside 0 to 12 falls to the default branch and enters the digit 5.
     */
    public CheckMasterKeyClickListener( FragmentCheckMasterKey fragmentCheckMasterKey,  int i) {
        this.type = i;
        this.fragment = fragmentCheckMasterKey;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick( View view) {
        // Type to key: 0 to 4 give 6, 7, 8, 9, 0; 8 gives 1; 10, 11, 12 give 2, 3, 4; the default
        // gives 5; types 5, 6, 7 and 9 are the actions below.
        switch (type){
            case 0:
                fragment.appendDigit("6");
                break;
            case 1:
                fragment.appendDigit("7");
                break;
            case 2:
                fragment.appendDigit("8");
                break;
            case 3:
                fragment.appendDigit("9");
                break;
            case 4:
                fragment.appendDigit("0");
                break;
            case 5: {
                FragmentActivity activity = fragment.requireActivity();
                // Each of the three statuses tested in the nested checks shows its own message,
                // and they are the same three statuses the check below stops on, so no prompt
                // follows a message.
                int status = BiometricManager.from(activity).canAuthenticate();
                if (status != 1) {
                    if (status != 11) {
                        if (status == 12) {
                            FragmentActivity current = fragment.requireActivity();
                            ViewUtils.showMessage(current, ViewUtils.getString(fragment, 2132017351));
                        }
                    } else {
                        FragmentActivity current = fragment.requireActivity();
                        ViewUtils.showMessage(current, ViewUtils.getString(fragment, 2132017272));
                    }
                } else {
                    FragmentActivity current = fragment.requireActivity();
                    ViewUtils.showMessage(current, ViewUtils.getString(fragment, 2132017271));
                }
                if (status == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                        || status == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                    break;
                }
                // The prompt delivers its callback on the main thread; the callback is built with
                // this fragment and the value 1.
                Executor mainExecutor = ContextCompat.getMainExecutor(fragment.requireActivity());
                MultiTypeHolder prompt = new MultiTypeHolder(fragment.requireActivity(), mainExecutor, new BiometricCallback(fragment, 1));
                BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                builder.setTitle("GFG");
                builder.setSubtitle(ViewUtils.getString(fragment, 2132017898));
                builder.setNegativeButtonText(ViewUtils.getString(fragment, 2132017295));
                prompt.authenticate(builder.build());
                break;
            }
            case 6: {
                FragmentActivity activity = fragment.requireActivity();
                ViewUtils.handleBack(activity);
                break;
            }
            case 7: {
                // Submit does nothing until exactly four digits are entered; when no passcode has
                // been saved the stored value reads as "0000".
                if (fragment.pin.length() == 4) {
                    if (Objects.equals(fragment.requireActivity().getSharedPreferences("AppLock", 0)
                            .getString("PASSCODE", "0000"), fragment.pin)) {
                        // Clearing the entry and hiding the status view (8 is View.GONE) leave the
                        // pad blank before the screen changes.
                        fragment.resetPin();
                        fragment.getBinding().pad.statusView.setVisibility(8);
                        // The next screen receives the app's package name, its locked flag, the
                        // source "individualApps" and Forgot set to true.
                        Bundle bundle = new Bundle();
                        AppData appData = fragment.appData;
                        bundle.putString("appPkg", appData.packageName);
                        AppData selectedData = fragment.appData;
                        bundle.putBoolean("appSelected", selectedData.locked);
                        bundle.putString("From", "individualApps");
                        bundle.putBoolean("Forgot", true);
                        NavHostFragment.findNavController(fragment).navigate(2131362682, bundle);
                    } else {
                        // On a mismatch the pin is cleared before the message, so the next four
                        // taps start a fresh attempt.
                        fragment.resetPin();
                        FragmentActivity activity = fragment.requireActivity();
                        ViewUtils.showMessage(activity, ViewUtils.getString(fragment, 2132017913));
                    }
                }
                break;
            }
            case 8:
                fragment.appendDigit("1");
                break;
            case 9: {
                // Backspace: clear the last filled dot and drop the last digit
                if (fragment.getBinding().pad.dot4.getText().toString().equals("\u2022")) {
                    String s1 = fragment.pin.substring(0, 3);
                    fragment.pin = s1;
                    fragment.getBinding().pad.dot4.setText("");
                } else if (fragment.getBinding().pad.dot3.getText().toString().equals("\u2022")) {
                    String s1 = fragment.pin.substring(0, 2);
                    fragment.pin = s1;
                    fragment.getBinding().pad.dot3.setText("");
                } else if (fragment.getBinding().pad.dot2.getText().toString().equals("\u2022")) {
                    String s1 = fragment.pin.substring(0, 1);
                    fragment.pin = s1;
                    fragment.getBinding().pad.dot2.setText("");
                } else if (fragment.getBinding().pad.dot1.getText().toString().equals("\u2022")) {
                    String s1 = fragment.pin.substring(0, 0);
                    fragment.pin = s1;
                    fragment.getBinding().pad.dot1.setText("");
                }
                break;
            }
            case 10:
                fragment.appendDigit("2");
                break;
            case 11:
                fragment.appendDigit("3");
                break;
            case 12:
                fragment.appendDigit("4");
                break;
            default:
                fragment.appendDigit("5");
                break;
        }
    }

}
