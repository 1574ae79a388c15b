/*
 * Handles every key of the new-PIN screen in FragmentNewPin by action number. Digits append to the
 * fragment's pin, back leaves the screen, and confirm saves a four-digit pin and moves on with a
 * bundle that depends on the From argument. NewPinScreenSetup decides which action each key gets,
 * and it also sets the fragment's from and forgot fields that the back and confirm cases read.
 */
package app.passcode.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.example.screenguard.activities.setupNewPassword.FragmentNewPin;

import util.ViewUtils;

public final class PinPadClickListener2 implements View.OnClickListener {

    public final int position;
    public final FragmentNewPin pinFragment;

    public PinPadClickListener2(FragmentNewPin fragmentNewPin, int i) {
        this.position = i;
        this.pinFragment = fragmentNewPin;
    }

    // Cases 0-3 and 6-11 are digit keys, 4 is back, 5 confirms a four-digit pin.
    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                this.pinFragment.appendDigit("7");
                return;
            case 1:
                this.pinFragment.appendDigit("8");
                return;
            case 2:
                this.pinFragment.appendDigit("9");
                return;
            case 3:
                this.pinFragment.appendDigit("0");
                return;
            case 4:
                // In the forgot flow back goes through ViewUtils.onForgotBack, and in both other
                // cases the activity is finished.
                if (this.pinFragment.forgot) {
                    ViewUtils.onForgotBack(this.pinFragment.requireActivity());
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(this.pinFragment.from, "individualApps")) {
                    this.pinFragment.requireActivity().finish();
                } else {
                    this.pinFragment.requireActivity().finish();
                }
                return;
            case 5:
                Boolean pwdChange = null;
                // Confirm does nothing until exactly four digits have been entered.
                if (this.pinFragment.pin.length() == 4) {
                    Bundle bundle = new Bundle();
                    // Only the individualApps flow forwards the caller's appPkg, appSelected and
                    // PwdChange arguments, plus Forgot when it is set. Any other flow passes From
                    // as an empty string.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.pinFragment.from, "individualApps")) {
                        Bundle arguments = this.pinFragment.getArguments();
                        bundle.putString("appPkg", arguments != null ? arguments.getString("appPkg") : null);
                        Bundle arguments2 = this.pinFragment.getArguments();
                        Boolean valueOf = arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("appSelected")) : null;
                        bundle.putBoolean("appSelected", valueOf.booleanValue());
                        bundle.putString("From", this.pinFragment.from);
                        Bundle arguments3 = this.pinFragment.getArguments();
                        if (arguments3 != null) {
                            pwdChange = arguments3.getBoolean("PwdChange");
                        }
                        bundle.putBoolean("PwdChange", pwdChange.booleanValue());
                        if (this.pinFragment.forgot) {
                            bundle.putBoolean("Forgot", true);
                        }
                    } else {
                        bundle.putString("From", "");
                    }
                    // The entered pin is written to PREFS_EnterPass before navigating. apply
                    // updates the in-memory preferences at once and writes to disk later, so the
                    // next destination can read the value straight away.
                    SharedPreferences.Editor edit = this.pinFragment.requireActivity().getSharedPreferences("AppLock", 0).edit();
                    edit.putString("PREFS_EnterPass", this.pinFragment.pin).apply();
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.pinFragment).navigate(2131362090, bundle);
                    return;
                }
                return;
            case 6:
                this.pinFragment.appendDigit("1");
                return;
            case 7:
                this.pinFragment.appendDigit("2");
                return;
            case 8:
                this.pinFragment.appendDigit("3");
                return;
            case 9:
                this.pinFragment.appendDigit("4");
                return;
            case 10:
                this.pinFragment.appendDigit("5");
                return;
            // Every action not listed above appends "6"; NewPinScreenSetup reaches this case with
            // action 11 from digitSix.
            default:
                this.pinFragment.appendDigit("6");
                return;
        }
    }
}
