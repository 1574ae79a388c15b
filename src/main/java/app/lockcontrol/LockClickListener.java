/*
 * Handles clicks for two unlock paths on the app lock screen, chosen by the mode fixed at
 * construction. The fingerprint path checks for hardware and enrolled fingerprints through the
 * activity's fingerprintManager, and sends the user to enrollment settings when none are enrolled.
 * Otherwise it shows a biometric prompt whose success is handled by BiometricAuthCallback. The PIN
 * path compares a four-character entry with the PASSCODE saved in the AppLock preferences, then
 * clears the entry and either hides the PIN layout or shows the wrong-PIN message.
 */
package app.lockcontrol;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.view.View;

import app.dispatch.MultiTypeHolder;
import binding.ActivityAppLockBinding;
import com.example.screenguard.R;
import com.example.screenguard.activities.appLock.AppLockActivity;
import androidx.biometric.BiometricPrompt;
import util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class LockClickListener implements View.OnClickListener {
    public final ActivityAppLockBinding binding;
    public final AppLockActivity activity;
    public final int mode;

    public LockClickListener(AppLockActivity appLockActivity, ActivityAppLockBinding activityAppLockBinding, int i) {
        this.mode = i;
        this.activity = appLockActivity;
        this.binding = activityAppLockBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityAppLockBinding binding = this.binding;
        AppLockActivity activity = this.activity;
        // Mode 0 unlocks with a fingerprint, any other mode checks the entered PIN.
        switch (this.mode) {
            case 0:
                int i = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FingerprintManager fingerprintManager = activity.fingerprintManager;
                // A null manager counts as no hardware, so the device is reported as
                // unsupported.
                Boolean hardwareDetected = fingerprintManager != null ? Boolean.valueOf(fingerprintManager.isHardwareDetected()) : Boolean.FALSE;
                Intrinsics.checkNotNull(hardwareDetected);
                if (!hardwareDetected.booleanValue()) {
                    ViewUtils.showMessage(activity, ViewUtils.getString(activity, R.string.fingerprintNotSupported));
                    return;
                } else {
                    FingerprintManager fingerprintManager2 = activity.fingerprintManager;
                    // Reached only when the hardware check passed, which needs a non-null manager.
                    Boolean hasEnrolled = fingerprintManager2 != null ? Boolean.valueOf(fingerprintManager2.hasEnrolledFingerprints()) : null;
                    Intrinsics.checkNotNull(hasEnrolled);
                    if (!hasEnrolled.booleanValue()) {
                        ViewUtils.showMessage(activity, ViewUtils.getString(activity, R.string.no_fingerprints_enrolled));
                        // Opens the enrollment screen; Xiaomi devices take the biometric one from API 30 on.
                        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 30) {
                                activity.startActivity(new Intent("android.settings.BIOMETRIC_ENROLL"));
                            } else if (sdk >= 28) {
                                activity.startActivity(new Intent("android.settings.FINGERPRINT_ENROLL"));
                            } else {
                                activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                            }
                        } else {
                            // Other devices open biometric enrollment only above API 30,
                            // fingerprint enrollment from API 28 through 30, and the security
                            // settings below 28. For example, API 30 opens fingerprint enrollment
                            // here but biometric enrollment on the manufacturer branch.
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk > 30) {
                                activity.startActivity(new Intent("android.settings.BIOMETRIC_ENROLL"));
                            } else if (sdk >= 28) {
                                activity.startActivity(new Intent("android.settings.FINGERPRINT_ENROLL"));
                            } else {
                                activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                            }
                        }
                    } else {
                        Executor executor = activity.executor;
                        // Throws when the activity has no executor, so it must be set before a
                        // fingerprint click reaches this branch.
                        Intrinsics.checkNotNull(executor);
                        MultiTypeHolder appSplashLoader = new MultiTypeHolder(activity, executor, new BiometricAuthCallback(activity, binding));
                        // Stored on the activity so the prompt stays reachable after this click
                        // returns.
                        activity.biometricPrompt = appSplashLoader;
                        BiometricPrompt.PromptInfo build;
                        // On API 30 and up the builder also gets a fixed authenticator mask; both
                        // builders allow the device screen lock as a fallback to the biometric.
                        if (Build.VERSION.SDK_INT >= 30) {
                            BiometricPrompt.PromptInfo.Builder promptInfo = new BiometricPrompt.PromptInfo.Builder();
                            promptInfo.setTitle(activity.getString(R.string.app_name));
                            promptInfo.setSubtitle(activity.getString(R.string.oldPassword));
                            promptInfo.setDeviceCredentialAllowed(true);
                            promptInfo.setAllowedAuthenticators(32783);
                            build = promptInfo.build();
                        } else {
                            BiometricPrompt.PromptInfo.Builder promptInfo2 = new BiometricPrompt.PromptInfo.Builder();
                            promptInfo2.setTitle(activity.getString(R.string.app_name));
                            promptInfo2.setSubtitle(activity.getString(R.string.oldPassword));
                            promptInfo2.setDeviceCredentialAllowed(true);
                            build = promptInfo2.build();
                        }
                        if (appSplashLoader != null) {
                            appSplashLoader.authenticate(build);
                        }
                    }
                }
                return;
            default:
                int i2 = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only an entry of exactly four characters is checked; shorter or longer entries
                // are ignored and left as they are.
                if (activity.enteredPin.length() == 4) {
                    // If no PASSCODE is saved, the default in this call is compared instead.
                    if (Intrinsics.areEqual(activity.getSharedPreferences("AppLock", 0).getString("PASSCODE", "0000"), activity.enteredPin)) {
                        activity.clearPin();
                        // 8 is View.GONE, matching what a biometric success does.
                        binding.pinBinding.pinLayout.setVisibility(8);
                    } else {
                        activity.clearPin();
                        // A wrong PIN is cleared first, so the user starts a new entry after the
                        // message.
                        ViewUtils.showMessage(activity, ViewUtils.getString(activity, R.string.wrongPinPassword));
                    }
                }
        }
    }
}
