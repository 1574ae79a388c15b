/*
 * Starts lock-screen ads. When lazyPinDialogView holds true, consent is requested first with a
 * mode-1 AdLockCallback; otherwise ads load at once in the lifecycle scope.
 */
package app.lockcontrol

import androidx.lifecycle.lifecycleScope
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.appLock.AppLockActivity
import kotlinx.coroutines.launch

fun checkAdsCoroutine(activity: AppLockActivity) {
    if (activity.lazyPinDialogView.value as Boolean) {
        (activity.application as App).adManager?.requestConsent(activity, AdLockCallback(activity, 1))
    } else {
        activity.lifecycleScope.launch { loadAdsCoroutine(activity) }
    }
}
