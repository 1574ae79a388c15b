/*
 * Switches the old-pin screen to master-passcode entry when clicked: it sets the fragment's flag,
 * retitles the screen, hides the forgot view and closes the dialog.
 */
package app.passcode.listeners;

import android.app.Dialog;
import android.view.View;

import binding.FragmentOldPinBinding;

import com.example.screenguard.activities.setupNewPassword.FragmentAppOldPin;

import util.ViewUtils;

public final class ForgotPinConfirmListener implements View.OnClickListener {


    public final Dialog dialog;

    public final FragmentAppOldPin fragment;
    public final FragmentOldPinBinding binding;

    public ForgotPinConfirmListener(FragmentAppOldPin fragment,  FragmentOldPinBinding binding,   Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick( View view) {
        FragmentAppOldPin fragment = this.fragment;
        // With this flag set, the fragment's submit key compares the entry with the saved passcode
        // instead of the app's own pin.
        fragment.useMasterPasscode = true;
        FragmentOldPinBinding binding = this.binding;
        binding.titleText.setText(ViewUtils.getString(fragment, 2132017379));
        binding.forgotView.setVisibility(8);
        dialog.dismiss();
    }
}
