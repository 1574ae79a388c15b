/*
 * Reacts to a Boolean result either by fetching remote config or by loading native ads for the
 * selfie screen. Any mode other than 0 asks the remote config holder to fetch and passes a new
 * mode-0 callback, so a finished fetch leads into the ad-loading branch. Mode 0 does its work at
 * most once per activity, guarded by isCapturing. It loads ads only when the ad manager's current
 * activity is an AppLockActivity.
 */
package app.intruder

import android.app.Activity
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.appLock.AppLockActivity
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity
import androidx.lifecycle.lifecycleScope
import config.RemoteConfigHolder
import kotlinx.coroutines.launch
import utils.AppUtils

class IntruderSelfieCallback(
    private val activity: IntruderSelfieActivity,
    private val mode: Int
) : (Boolean) -> Unit {

    /**
     * Neither mode reads the Boolean argument.
     */
    override fun invoke(p1: Boolean) {
        when (mode) {
            0 -> {
                if (!activity.isCapturing) {
                    // The flag is set before any work, so any later mode-0 call on this activity
                    // does nothing, even when the ad branch below is skipped.
                    activity.isCapturing = true
                    val adManager = (activity.application as App).adManager
                    val currentActivity = adManager?.currentActivity as Activity?
                    if (currentActivity is AppLockActivity) {
                        (activity.application as App).adManager?.checkNetworkAndLoad { }
                        // A missing ad manager is stored as the text "null"
                        AppUtils.nativeAdManager().primaryAdUnitId =
                            (activity.application as App).adManager?.getPref("RESERVE_NATIVE").toString()
                        AppUtils.nativeAdManager().secondaryAdUnitId =
                            (activity.application as App).adManager?.getPref("RESERVE_NATIVE_SECOND").toString()
                        AppUtils.nativeAdManager().loadPrimaryNativeAd()
                        AppUtils.nativeAdManager().loadSecondaryNativeAd()
                        // Running on the activity's lifecycleScope means this coroutine is
                        // cancelled when the activity is destroyed.
                        activity.lifecycleScope.launch {
                            NativeAdCoroutine(activity, null).invoke(this, null)
                        }
                    }
                }
            }

            else -> {
                ((activity.application as App).adManager?.remoteConfig as RemoteConfigHolder?)
                    ?.fetch(true, IntruderSelfieCallback(activity, 0))
            }
        }
    }
}
