/*
 * Waits half a second, then puts the fragment's saved background back on its content layout.
 */
package app.onboard

import com.example.screenguard.activities.onBoarding.OnboardFragThree
import kotlinx.coroutines.delay

suspend fun backgroundRestoreCoroutine(onboardFragThree: OnboardFragThree) {
    delay(500)
    onboardFragThree.binding.contentLayout.background =
        onboardFragThree.background
}
