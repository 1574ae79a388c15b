/*
 * Drives the first-time master PIN flow in a Robolectric-built SetUpNewPassActivity: a new-PIN
 * screen, then a confirm screen, then a hand-off to SecurityQuestions. Each test types digits
 * through the shared helpers, presses next, and then reads back the stored passcode, the started
 * intent and the latest toast. A matching confirm stores the PIN and starts the questions, while a
 * differing one stores nothing and empties the confirm field.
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
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** First master PIN, new PIN -> confirm -> security questions. */
@RunWith(RobolectricTestRunner.class)
public class PinSetupTest {

    /**
     * Builds the activity with the "FromFirstTime" extra and runs it through setup(), so a PIN
     * screen is already attached when a test casts the result of currentPinScreen.
     */
    private SetUpNewPassActivity openFirstTime() {
        Intent intent = new Intent(context(), SetUpNewPassActivity.class).putExtra("FromFirstTime", "AppLock");
        return Robolectric.buildActivity(SetUpNewPassActivity.class, intent).setup().get();
    }

    @Test
    public void newPinThenMatchingConfirmSavesPasscodeAndOpensQuestions() {
        SetUpNewPassActivity activity = openFirstTime();
        FragmentNewPin newPin = (FragmentNewPin) currentPinScreen(activity);
        // backspace with one digit typed must not crash, and removes that digit
        type(newPin.getBinding().pinLayout, "9");
        newPin.getBinding().pinLayout.deleteButton.performClick();
        assertEquals("", newPin.pin);
        type(newPin.getBinding().pinLayout, "1234");
        newPin.getBinding().pinLayout.nextButton.performClick();

        // currentPinScreen is read again because pressing next swapped the shown fragment from the
        // new-PIN screen to the confirm screen.
        FragmentCnfrmPin confirm = (FragmentCnfrmPin) currentPinScreen(activity);
        type(confirm.getBinding().pinLayout, "1234");
        // The clock moves past two seconds before next is pressed on the confirm screen, and the
        // idle() after the press runs its posted work before the passcode is read.
        idleFor(2100);
        confirm.getBinding().pinLayout.nextButton.performClick();
        idle();

        assertEquals("1234", passcode());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecurityQuestions.class.getName(), next.getComponent().getClassName());
        // Finishing is checked only after a further 1100 ms, so the activity is expected to close
        // some time after starting SecurityQuestions, not in the same step.
        idleFor(1100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmThatDiffersIsRefused() {
        SetUpNewPassActivity activity = openFirstTime();
        FragmentNewPin newPin = (FragmentNewPin) currentPinScreen(activity);
        type(newPin.getBinding().pinLayout, "1234");
        newPin.getBinding().pinLayout.nextButton.performClick();

        FragmentCnfrmPin confirm = (FragmentCnfrmPin) currentPinScreen(activity);
        type(confirm.getBinding().pinLayout, "4321");
        idleFor(2100);
        confirm.getBinding().pinLayout.nextButton.performClick();
        idle();

        // On a mismatch nothing is stored, the latest toast is password_not_match, and the confirm
        // field is emptied so the user must type the PIN again.
        assertNull(passcode());
        assertEquals(activity.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals("", confirm.pin);
    }
}
