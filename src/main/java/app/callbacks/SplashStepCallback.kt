/*
 * Drives the splash start-up chain by step number. The default branch starts consent, the timer
 * and the progress timeout, then fetches remote config, whose callback is step 1; step 1 sets up
 * native and interstitial ads and loads the interstitial with step 0 as its callback; step 0
 * finishes the progress and schedules the next stage. The Boolean argument is not read in any
 * step.
 */
package app.callbacks

import ads.InterstitialAdManager
import androidx.lifecycle.lifecycleScope
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ViewUtils

class SplashStepCallback(
    private val activity: SplashActivity,
    private val step: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (step) {
            0 -> {
                activity.resumed = true
                // Removing timeoutRunnable stops the pending timeout once the interstitial load
                // reports back; the follow-up runs after the same 1500 ms as the progress
                // animation.
                SplashActivity.animateProgress(activity, 1500)
                activity.handler.removeCallbacks(activity.timeoutRunnable)
                ViewUtils.runDelayed(1500L, SplashBindingFactory(activity, 2))
            }

            1 -> {
                // The running flag makes the ad setup happen at most once per activity, even if
                // the remote config callback fires again.
                if (!activity.running) {
                    activity.running = true
                    App.getNativeAdHolder().primaryAdUnitId =
                        (activity.application as App).adManager?.getPref("RESERVE_NATIVE").toString()
                    App.getNativeAdHolder().secondaryAdUnitId =
                        (activity.application as App).adManager?.getPref("RESERVE_NATIVE_SECOND")
                            .toString()
                    App.getNativeAdHolder().loadPrimaryNativeAd()
                    App.getNativeAdHolder().loadSecondaryNativeAd()
                    val currentActivity =
                        (activity.application as App).adManager?.currentActivity
                    // The interstitial, the promo load and the interstitial load are skipped
                    // unless the splash is the ad manager's current activity.
                    if (currentActivity is SplashActivity) {
                        (activity.application as App).adManager?.checkNetworkAndLoad(
                            NoOpBooleanCallback.ignoreSecond
                        )
                        val app = activity.application as App
                        activity.adHelper =
                            InterstitialAdManager(
                                activity,
                                "INTERSTITIAL_SPLASH",
                                app.adManager
                            )
                        activity.lifecycleScope.launch {
                            promoAdLoadCoroutine(activity)
                        }
                        activity.adHelper?.loadInterstitial(SplashStepCallback(activity, 0))
                    }
                }
            }

            else -> {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    PrivacyConsentCoroutine(activity, null).invokeSuspend(Unit)
                }
                activity.timer = ForegroundAppTimer(activity).also { it.start() }

                val online = ViewUtils.isNetworkAvailable(activity)
                activity.progressStepMillis =
                    if (online) {
                        // Online, the step is timeoutMillis divided by intervalMillis, e.g. 8000 /
                        // 100 gives 80 ms; offline it is fixed at 16 ms.
                        activity.timeoutMillis / activity.intervalMillis.toLong()
                    } else {
                        16L
                    }
                activity.binding.progressBar.max = activity.intervalMillis

                // The first timeoutRunnable is posted one step ahead.
                activity.handler.postDelayed(activity.timeoutRunnable, activity.progressStepMillis)
                val splashContext = activity.application as App
                splashContext.adManager?.remoteConfig?.fetch(
                    true,
                    SplashStepCallback(activity, 1)
                )
            }
        }
    }
}
