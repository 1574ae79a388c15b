/*
 * Runs one step of the hide-overlay ad chain, chosen by step: any step other than 0 forces a
 * remote config fetch whose result comes back as step 0, and step 0 loads the native ads at most
 * once. The Boolean passed in is never read.
 */
package app.callbacks

import androidx.lifecycle.lifecycleScope
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.HideOverlayActivity
import kotlinx.coroutines.launch

class HideOverlayStepCallback(
    private val activity: HideOverlayActivity,
    private val step: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (step) {
            0 -> {
                // hasPendingChange is set before the current-screen check, so if another screen is
                // current no ads load and every later call does nothing as well.
                if (!activity.hasPendingChange) {
                    activity.hasPendingChange = true
                    val currentActivity =
                        (activity.application as App).adManager?.currentActivity
                    // Native ads load only while this screen is current.
                    if (currentActivity is HideOverlayActivity) {
                        (activity.application as App).adManager?.checkNetworkAndLoad(
                            NoOpBooleanCallback.ignoreFirst
                        )
                        // A null adManager gives the string "null" here, because toString is
                        // called on the nullable result.
                        App.getNativeAdHolder().primaryAdUnitId =
                            (activity.application as App).adManager?.getPref("RESERVE_NATIVE")
                                .toString()
                        App.getNativeAdHolder().secondaryAdUnitId =
                            (activity.application as App).adManager?.getPref("RESERVE_NATIVE_SECOND")
                                .toString()
                        App.getNativeAdHolder().loadPrimaryNativeAd()
                        App.getNativeAdHolder().loadSecondaryNativeAd()
                        activity.lifecycleScope.launch {
                            LoadNativeAdTask(activity, null).invokeSuspend(Unit)
                        }
                    }
                }
            }

            else -> {
                (activity.application as App).adManager?.remoteConfig?.fetch(
                    true,
                    HideOverlayStepCallback(activity, 0)
                )
            }
        }
    }
}
