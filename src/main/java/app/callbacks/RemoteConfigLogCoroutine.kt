/*
 * Ends the splash wait once remote config is in: it stops the timer, shows the loading view, logs
 * every remote value, then leaves through an interstitial or directly.
 */
package app.callbacks

import android.util.Log
import android.view.View
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.SplashActivity

suspend fun remoteConfigLogCoroutine(activity: SplashActivity) {
    // Skips all work when navigated is already set.
    if (activity.navigated) return

    activity.timer?.cancel()
    activity.binding.loadingView.visibility = View.VISIBLE

    val ads = activity.application as App
    val manager = ads.adManager
    manager?.remoteValues?.forEach { (key, value) ->
        Log.d("RemoteConfig", "printLogOfAllIds: $key::$value")
    }

    // openNextScreen runs from the interstitial's callback, not right after the show call.
    val interstitial = activity.adHelper
    if (interstitial != null) {
        val onFinished = { activity.openNextScreen() }
        interstitial.controller?.let { it.retryDelay = it.maxRetries }
        // The first parameter keeps its default value
        interstitial.showInterstitial(callback = { onFinished() })
    }
    // Without an interstitial helper the splash still moves on.
    if (interstitial == null) activity.openNextScreen()
}
