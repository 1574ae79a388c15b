package app.callbacks

import androidx.lifecycle.lifecycleScope
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.HideOverlayActivity
import com.example.screenguard.activities.appLock.AppLockActivity
import kotlinx.coroutines.launch
import providers.AdProviders

/**
 * Step 0 handles the remote config fetch result. Any other step is the consent result and starts
 * that fetch. The Boolean passed in is never read.
 */
class HideOverlayStepCallback(
    private val activity: HideOverlayActivity,
    private val step: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (step) {
            0 -> {
                // The flag is set before the activity check, so only the first callback can
                // trigger loading, even when nothing loads.
                if (!activity.hasPendingChange) {
                    activity.hasPendingChange = true
                    val currentActivity =
                        (activity.application as App).adManager?.currentActivity
                    // Native ads load only while an AppLockActivity is current.
                    if (currentActivity is AppLockActivity) {
                        (activity.application as App).adManager?.checkNetworkAndLoad(
                            NoOpBooleanCallback.ignoreFirst
                        )
                        // A null manager or pref turns into the text "null" through toString.
                        AdProviders.nativeAdManager().primaryAdUnitId =
                            (activity.application as App).adManager?.getPref("RESERVE_NATIVE")
                                .toString()
                        AdProviders.nativeAdManager().secondaryAdUnitId =
                            (activity.application as App).adManager?.getPref("RESERVE_NATIVE_SECOND")
                                .toString()
                        AdProviders.nativeAdManager().loadPrimaryNativeAd()
                        AdProviders.nativeAdManager().loadSecondaryNativeAd()
                        activity.lifecycleScope.launch {
                            LoadNativeAdTask(activity)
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
