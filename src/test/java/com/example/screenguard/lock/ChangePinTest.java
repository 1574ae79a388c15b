/*
 * Tests the change-PIN path of SetUpNewPassActivity opened with From "Settings" after storing
 * passcode 1234. A wrong old PIN is refused with a toast and cleared; the right one leads through
 * new and confirm, after which the stored passcode is 5678, no further activity is started and the
 * screen finishes. Tapping forgot on the old-PIN screen instead starts SecurityQuestions with
 * ForgetPass "FromChangePass" and finishes.
 */
package com.example.screenguard.lock;

import static com.example.screenguard.lock.LockTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.screenguard.R;
import com.example.screenguard.activities.setupNewPassword.FragmentCnfrmPin;
import com.example.screenguard.activities.setupNewPassword.FragmentNewPin;
import com.example.screenguard.activities.setupNewPassword.FragmentOldPin;
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings -> change PIN (old -> new -> confirm), and "forgot" from there. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    /**
     * setPasscode also sets the FirstTime flag, so the activity sees a passcode already chosen.
     */
    private SetUpNewPassActivity openFromSettings() {
        setPasscode("1234");
        Intent intent = new Intent(context(), SetUpNewPassActivity.class).putExtra("From", "Settings");
        return Robolectric.buildActivity(SetUpNewPassActivity.class, intent).setup().get();
    }

    @Test
    public void wrongOldPinRefused_rightOldPinThenNewPinChangesPasscode() {
        SetUpNewPassActivity activity = openFromSettings();
        FragmentOldPin oldPin = (FragmentOldPin) currentPinScreen(activity);
        // 1.1 s of looper time runs any delayed work the old-PIN screen posts when it opens,
        // before the first digit is tapped.
        idleFor(1100);
        type(oldPin.getBinding().pinLayout, "1111");
        oldPin.getBinding().pinLayout.nextButton.performClick();
        idle();
        assertEquals(activity.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
        // The field is emptied after a refusal, so "1234" typed next is read as four new digits.
        assertEquals("", oldPin.pin);

        type(oldPin.getBinding().pinLayout, "1234");
        oldPin.getBinding().pinLayout.nextButton.performClick();
        FragmentNewPin newPin = (FragmentNewPin) currentPinScreen(activity);
        type(newPin.getBinding().pinLayout, "5678");
        newPin.getBinding().pinLayout.nextButton.performClick();
        FragmentCnfrmPin confirm = (FragmentCnfrmPin) currentPinScreen(activity);
        type(confirm.getBinding().pinLayout, "5678");
        idleFor(2100);
        confirm.getBinding().pinLayout.nextButton.performClick();
        idleFor(1100);

        assertEquals("5678", passcode());
        // Null here means the change ends by finishing without starting another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgotWhileChangingOpensSecurityQuestions() {
        SetUpNewPassActivity activity = openFromSettings();
        FragmentOldPin oldPin = (FragmentOldPin) currentPinScreen(activity);
        idleFor(1100);
        oldPin.getBinding().pinLayout.forgotView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecurityQuestions.class.getName(), next.getComponent().getClassName());
        assertEquals("FromChangePass", next.getStringExtra("ForgetPass"));
        assertTrue(activity.isFinishing());
    }
}
