/*
 * Exercises SecurityQuestions in its two roles: saving three answers after the first PIN, and
 * checking them when the PIN is forgotten. Saving writes the answers to "PREF_Security" and sets
 * "FirstTime" in "PinFirstTime" before finishing, and one empty answer blocks the save. With the
 * "ForgetPass" extra, the same button compares the typed answers with the stored ones, which are
 * seeded through setPasscode and setAnswers. On a full match it starts SetUpNewPassActivity with
 * "After" set to "SecurityQuestionClear" and finishes.
 */
package com.example.screenguard.lock;

import static com.example.screenguard.lock.LockTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.example.screenguard.R;
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Answering the questions after the first PIN; the "forgot PIN" check. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionsTest {

    /**
     * Creates, starts and resumes the activity for the given intent, so its binding is ready to
     * fill.
     */
    private SecurityQuestions open(Intent intent) {
        return Robolectric.buildActivity(SecurityQuestions.class, intent).setup().get();
    }

    @Test
    public void saveStoresAnswersAndMarksPinSet_emptyAnswerRefused() {
        SecurityQuestions activity = open(new Intent(context(), SecurityQuestions.class));
        activity.getBinding().firstAnswer.setText("Oak school");
        // One blank answer out of three is enough to refuse the save: the check below expects even
        // the filled first answer to be left unstored.
        activity.getBinding().secondAnswer.setText("");
        activity.getBinding().thirdAnswer.setText("Lyon");
        activity.getBinding().saveButton.performClick();
        idle();
        SharedPreferences security = context().getSharedPreferences("PREF_Security", 0);
        assertNull(security.getString("PREF_First", null));
        assertFalse(activity.isFinishing());

        // Only the blank field is filled here; the other two keep their earlier text, so the
        // second save sees all three answers.
        activity.getBinding().secondAnswer.setText("Pasta");
        activity.getBinding().saveButton.performClick();
        idle();
        assertEquals("Oak school", security.getString("PREF_First", null));
        assertEquals("Pasta", security.getString("PREF_Second", null));
        assertEquals("Lyon", security.getString("PREF_Third", null));
        assertTrue(context().getSharedPreferences("PinFirstTime", 0).getBoolean("FirstTime", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgotPinWithRightAnswersLeadsToNewPin_wrongAnswersRefused() {
        setPasscode("1234");
        setAnswers("Oak school", "Pasta", "Lyon");
        Intent intent = new Intent(context(), SecurityQuestions.class).putExtra("ForgetPass", "FromAppLock");
        SecurityQuestions activity = open(intent);
        activity.getBinding().firstAnswer.setText("Oak school");
        // Two right answers and one wrong one must still be refused: no activity starts and the
        // screen stays open.
        activity.getBinding().secondAnswer.setText("Pizza");
        activity.getBinding().thirdAnswer.setText("Lyon");
        activity.getBinding().saveButton.performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.getBinding().secondAnswer.setText("Pasta");
        activity.getBinding().saveButton.performClick();
        // Unlike the refused attempt, no idle() runs after this click, so the new activity and the
        // finish are expected to come from the click itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetUpNewPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SecurityQuestionClear", next.getStringExtra("After"));
        assertTrue(activity.isFinishing());
    }
}
