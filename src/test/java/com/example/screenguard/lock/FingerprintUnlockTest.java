/*
 * Opens TransparentFingerPrint with a biometric manager that can authenticate, then has
 * Robolectric's BiometricPrompt shadow report success for the running session. The activity then
 * finishes, and after 600 ms more of looper time the latest broadcast must be
 * RECEIVER_APP_LOCK_LAYER_REMOVER with its extra set to "STOP".
 */
package com.example.screenguard.lock;

import static com.example.screenguard.lock.LockTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import com.example.screenguard.activities.TransparentFingerPrint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.List;

/** Fingerprint from the lock window; success sends the broadcast that removes the window. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintUnlockTest {

    @Test
    public void successfulFingerprintSendsLayerRemover() {
        ((ShadowBiometricManager) Shadow.extract(context().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        TransparentFingerPrint activity = Robolectric.buildActivity(TransparentFingerPrint.class).setup().get();
        idle();
        // This only works once setup and idle have started a prompt session.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertTrue(activity.isFinishing());
        // Delayed main-thread work up to 600 ms runs here, so a broadcast sent shortly after
        // finishing is still counted.
        idleFor(600);
        List<Intent> sent = shadowOf((Application) context()).getBroadcastIntents();
        // Only the latest broadcast is checked; an empty list would throw here.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("RECEIVER_APP_LOCK_LAYER_REMOVER", last.getAction());
        assertEquals("STOP", last.getStringExtra("RECEIVER_APP_LOCK_LAYER_REMOVER"));
    }
}
