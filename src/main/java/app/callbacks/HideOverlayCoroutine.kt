/*
 * Picks the next step for the hide-overlay screen: with shouldReturnHome set it requests consent
 * first, otherwise it starts the native ad load at once.
 */
package app.callbacks

import androidx.lifecycle.lifecycleScope
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.HideOverlayActivity
import kotlinx.coroutines.launch

suspend fun hideOverlayCoroutine(activity: HideOverlayActivity) {
    if (activity.shouldReturnHome.value) {
        (activity.application as App).adManager?.requestConsent(
            activity,
            HideOverlayStepCallback(activity, 1)
        )
    } else {
        activity.lifecycleScope.launch {
            LoadNativeAdTask(activity, null).invokeSuspend(Unit)
        }
    }
}
