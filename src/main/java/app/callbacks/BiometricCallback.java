/*
 * Receives biometric prompt results and acts on the target object that mode selects. Mode 0 treats
 * the target as a TransparentFingerPrint screen: on success it shows a status string, schedules a
 * delayed task that carries a broadcast intent, and closes the screen and its task. Any other mode
 * treats the target as a FragmentCheckMasterKey: it clears the PIN pad and navigates onward with
 * the selected app's package and lock flag. Errors are only null-checked and otherwise ignored.
 * The target's real type must match the mode, or the cast in onAuthenticationSucceeded throws
 * ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import com.example.screenguard.activities.TransparentFingerPrint;
import com.example.screenguard.activities.setupNewPassword.FragmentCheckMasterKey;

import kotlin.jvm.internal.Intrinsics;
import model.AppData;
import androidx.biometric.BiometricPrompt;
import androidx.navigation.fragment.NavHostFragment;
import util.ViewUtils;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Picks the branch in both callbacks: 0 for the fingerprint screen, any other value for the
     * master key fragment.
     */
    public final int mode;
    /**
     * Held as Object and cast per mode, so one class can serve both callers.
     */
    public final Object target;

    public BiometricCallback(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Both branches do the same thing: they throw only if errString is null, and they make no
        // retry and no UI change.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(errString, "errString");
                return;
            default:
                Intrinsics.checkNotNullParameter(errString, "errString");
                return;
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        int mode = this.mode;
        Object target = this.target;
        Intrinsics.checkNotNullParameter(result, "result");
        switch (mode) {
            case 0:{
                // The intent is built here but not sent by this method. It goes to
                // MultiBranchLambda kind 2 along with the screen, which runs 500 ms later.
                Intent intent = new Intent();
                intent.setAction("RECEIVER_APP_LOCK_LAYER_REMOVER");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("RECEIVER_APP_LOCK_LAYER_REMOVER", "STOP");
                TransparentFingerPrint print = (TransparentFingerPrint) target;
                // The same string resource is used for both the toast and the status text.
                ViewUtils.showToast(print, ViewUtils.getString(print, 2132017488));
                int i = TransparentFingerPrint.DEFAULT_STATUS;
                print.getBinding().statusText.setText(ViewUtils.getString(print, 2132017488));
                ViewUtils.runDelayed(500L, new MultiBranchLambda(2, print, intent));
                // Both finish calls run at once, so the delayed task fires after the screen has
                // already begun finishing.
                print.finish();
                print.finishAffinity();
                return;
            }
            default:{
                FragmentCheckMasterKey key = (FragmentCheckMasterKey) target;
                key.resetPin();
                ((FragmentCheckMasterKey) target).getBinding().pad.hintView.setVisibility(8);
                Bundle bundle = new Bundle();
                AppData appData = ((FragmentCheckMasterKey) target).appData;
                // appData is read twice, and a null either time throws through
                // throwUninitializedPropertyAccessException. Navigation therefore happens only
                // when the fragment's appData has been set. The throw null lines are never
                // reached.
                if (appData != null) {
                    bundle.putString("appPkg", appData.packageName);
                    appData = ((FragmentCheckMasterKey) target).appData;
                    if (appData != null) {
                        bundle.putBoolean("appSelected", appData.locked);
                        bundle.putString("From", "individualApps");
                        // The destination gets appPkg, appSelected (the app's locked flag) and
                        // From = "individualApps" in its arguments.
                        NavHostFragment.findNavController((FragmentCheckMasterKey) target).navigate(2131362682, bundle);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("appData");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("appData");
                throw null;
            }
        }
    }
}
