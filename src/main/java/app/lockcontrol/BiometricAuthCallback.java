/*
 * Handles the outcome of a biometric prompt on the app lock screen. A success shows the
 * right-password message, clears the entered PIN through the activity and hides the PIN layout. An
 * error is only null-checked and leaves the screen unchanged.
 */
package app.lockcontrol;

import binding.ActivityAppLockBinding;
import util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import androidx.biometric.BiometricPrompt;
import com.example.screenguard.R;
import com.example.screenguard.activities.appLock.AppLockActivity;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final ActivityAppLockBinding binding;
    public final AppLockActivity activity;

    public BiometricAuthCallback(AppLockActivity appLockActivity, ActivityAppLockBinding activityAppLockBinding) {
        this.activity = appLockActivity;
        this.binding = activityAppLockBinding;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        AppLockActivity appLockActivity = this.activity;
        ViewUtils.showMessage(appLockActivity, ViewUtils.getString(appLockActivity, R.string.right_password));
        int i = AppLockActivity.DEFAULT_FLAG;
        appLockActivity.clearPin();
        // 8 is View.GONE, so the PIN layout is hidden and takes no space.
        this.binding.pinBinding.pinLayout.setVisibility(8);
    }
}
