package app.passcode.listeners

import com.example.screenguard.activities.setupNewPassword.SecurityQuestions
import kotlinx.coroutines.delay

/**
 * After a one-second delay, puts the activity's original background back on the third question's
 * view.
 */
suspend fun questionThreeBackgroundCoroutine(setupNewPassActivity: SecurityQuestions) {
    delay(1000)
    setupNewPassActivity.binding().questionThree.background =
        setupNewPassActivity.originalBackground
}
