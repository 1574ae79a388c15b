/*
 * Handles the two buttons of the SecurityQuestions screen by action number. Action 0 leaves the
 * screen, opening AppLockActivity first when the screen was started with FromFirstTime set to
 * ChangePass. Any other action either checks the three typed answers against those stored in
 * PREF_Security, when the intent marks a recovery flow, or saves them as new answers. A full match
 * either approves a per-app password check or opens SetUpNewPassActivity to choose a new pin.
 */
package app.passcode.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.text.StringsKt;

import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import utils.AppUtils;

public final class SecurityQuestionsClickListener implements View.OnClickListener {

    public final int action;
    public final SecurityQuestions activity;

    public SecurityQuestionsClickListener(SecurityQuestions securityQuestions, int i) {
        this.action = i;
        this.activity = securityQuestions;
    }

    @Override
    public final void onClick(View view) {
        SecurityQuestions securityQuestions = this.activity;
        switch (this.action) {
            case 0:
                // StringsKt.equals with false compares case-sensitively and accepts null, so a
                // missing extra simply does not match.
                if (StringsKt.equals(securityQuestions.getIntent().getStringExtra("FromFirstTime"), "ChangePass", false)) {
                    securityQuestions.startActivity(new Intent(securityQuestions, AppLockActivity.class));
                }
                securityQuestions.finish();
                return;
            default:
                // In a recovery flow the answers are checked against the stored ones, otherwise they are saved.
                if (StringsKt.equals(securityQuestions.getIntent().getStringExtra("ForgetPass"), "FromAppLock", false) || StringsKt.equals(securityQuestions.getIntent().getStringExtra("ForgetPass"), "FromChangePass", false) || securityQuestions.getIntent().getBooleanExtra("FromEachAppPwd", false)) {
                    // Each answer must match its stored one exactly, with case counting.
                    if (StringsKt.equals(securityQuestions.getSharedPreferences("PREF_Security", 0).getString("PREF_First", ""), String.valueOf(securityQuestions.getBinding().firstAnswer.getText()), false) && StringsKt.equals(securityQuestions.getSharedPreferences("PREF_Security", 0).getString("PREF_Second", ""), String.valueOf(securityQuestions.getBinding().secondAnswer.getText()), false) && StringsKt.equals(securityQuestions.getSharedPreferences("PREF_Security", 0).getString("PREF_Third", ""), String.valueOf(securityQuestions.getBinding().thirdAnswer.getText()), false)) {
                        // FromEachAppPwd records approval under SECURITY_QUESTION_APPROVE and
                        // returns to the caller. The other recovery flows go to
                        // SetUpNewPassActivity with After set to SecurityQuestionClear.
                        if (securityQuestions.getIntent().getBooleanExtra("FromEachAppPwd", false)) {
                            AppUtils.putBoolean(securityQuestions, "SECURITY_QUESTION_APPROVE", true);
                            securityQuestions.finish();
                        } else {
                            securityQuestions.startActivity(new Intent(securityQuestions, SetUpNewPassActivity.class).putExtra("After", "SecurityQuestionClear"));
                            securityQuestions.finish();
                        }
                    }
                    // Each answer is then checked again on its own, so every wrong answer gets its
                    // own error; for example, a wrong first and third answer show two errors.
                    if (!StringsKt.equals(securityQuestions.getSharedPreferences("PREF_Security", 0).getString("PREF_First", ""), String.valueOf(securityQuestions.getBinding().firstAnswer.getText()), false)) {
                        securityQuestions.showFirstAnswerError();
                    }
                    if (!StringsKt.equals(securityQuestions.getSharedPreferences("PREF_Security", 0).getString("PREF_Second", ""), String.valueOf(securityQuestions.getBinding().secondAnswer.getText()), false)) {
                        securityQuestions.showSecondAnswerError();
                    }
                    if (!StringsKt.equals(securityQuestions.getSharedPreferences("PREF_Security", 0).getString("PREF_Third", ""), String.valueOf(securityQuestions.getBinding().thirdAnswer.getText()), false)) {
                        securityQuestions.showThirdAnswerError();
                        return;
                    }
                } else {
                    // Outside a recovery flow the typed answers are stored instead of checked.
                    securityQuestions.saveAnswers();
                }
                return;
        }
    }
}
