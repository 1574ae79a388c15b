/*
 * Shows a transparent, full-window screen that reports whether biometric authentication can be
 * used and, when it can be tried, opens a biometric prompt. onCreate prepares the window and shows
 * the lazily built binding. It then maps the BiometricManager status to a status message and a
 * green or red tint on the fingerprint icon, and builds the prompt for statuses that are neither
 * red nor thrown. The back key ends this activity and the activities below it with the same
 * affinity.
 */
package com.example.screenguard.activities;

import app.callbacks.BiometricCallback;
import app.callbacks.CaseDispatchLambda;
import app.dispatch.MultiTypeHolder;

import binding.TransparentFingerPrintBinding;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;


import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.NotImplementedError;

import util.ViewUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.concurrent.Executor;


public final class TransparentFingerPrint extends BaseActivity {
    public final Lazy binding$delegate = LazyKt.lazy(new CaseDispatchLambda(this, 3));
    public static final int DEFAULT_STATUS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature must be requested before setContentView adds content, otherwise the
        // platform throws, so these window calls have to come before the content is set.
        setRequestedOrientation(1);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(getBinding().root);
        // Replaces the window background with a fully transparent colour after the content is in
        // place.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Show whether biometric authentication is available on this device
        int status = BiometricManager.from(this).canAuthenticate();
        // Statuses -2, -1 and 15 throw before any text is set. A code matched by no branch changes
        // neither the text nor the tint but still reaches the prompt.
        if (status == -2) {
            throw new NotImplementedError();
        }
        if (status == -1) {
            throw new NotImplementedError();
        }
        if (status != 0) {
            if (status != 1) {
                if (status != 11) {
                    if (status != 12) {
                        if (status == 15) {
                            throw new NotImplementedError();
                        }
                    } else {
                        // Codes 1, 11 and 12 each get their own message with the same red tint.
                        getBinding().statusText.setText(ViewUtils.getString(this, 2132017351));
                        getBinding().fingerprintIcon.setColorFilter(Color.parseColor("#FC0000"));
                    }
                } else {
                    getBinding().statusText.setText(ViewUtils.getString(this, 2132017272));
                    getBinding().fingerprintIcon.setColorFilter(Color.parseColor("#FC0000"));
                }
            } else {
                getBinding().statusText.setText(ViewUtils.getString(this, 2132017271));
                getBinding().fingerprintIcon.setColorFilter(Color.parseColor("#FC0000"));
            }
        } else {
            // Status 0 is the only green case, and its message is reused below as the prompt
            // description.
            getBinding().statusText.setText(ViewUtils.getString(this, 2132017898));
            getBinding().fingerprintIcon.setColorFilter(Color.parseColor("#3DDC84"));
        }
        // The prompt is shown for every status that did not throw, except the red error cases.
        if (status == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                || status == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            return;
        }
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // Given the activity, the main-thread executor and BiometricCallback case 0, so
        // authentication results are delivered on the main thread.
        MultiTypeHolder biometricPrompt = new MultiTypeHolder(this, mainExecutor, new BiometricCallback(this, 0));
        BiometricPrompt.PromptInfo.Builder promptInfo = new BiometricPrompt.PromptInfo.Builder();
        promptInfo.setTitle("GFG");
        promptInfo.setDescription(ViewUtils.getString(this, 2132017898));
        // PromptInfo.build() rejects a prompt that has no negative button text unless device
        // credentials are allowed, so this line must stay.
        promptInfo.setNegativeButtonText(ViewUtils.getString(this, 2132017295));
        biometricPrompt.authenticate(promptInfo.build());
    }

    public final TransparentFingerPrintBinding getBinding() {
        // The first call builds the binding through CaseDispatchLambda case 3, and later calls
        // return that same instance.
        return (TransparentFingerPrintBinding) binding$delegate.getValue();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key closes the whole task
        if (keyCode == 4) {
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity. Returning true marks the key as consumed.
            finish();
            finishAffinity();
            return true;
        }
        // Keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
