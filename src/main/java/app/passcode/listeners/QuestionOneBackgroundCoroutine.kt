package app.passcode.listeners

import com.example.screenguard.activities.setupNewPassword.SecurityQuestions
import kotlinx.coroutines.delay

/**
 * After a one-second delay, puts the activity's original background back on the first question's
 * view.
 */
suspend fun questionOneBackgroundCoroutine(setupNewPassActivity: SecurityQuestions) {
    delay(1000)
    setupNewPassActivity.binding().questionOne.background =
        setupNewPassActivity.originalBackground
}
