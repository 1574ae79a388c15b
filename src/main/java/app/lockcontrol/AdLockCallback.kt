/*
 * A Boolean callback, whose argument is ignored, that starts lock-screen ad loading in one of two
 * modes. Mode 0 acts only while fingerPrintCheck is false, which it sets first, and only while the
 * ad manager's current activity is an AppLockActivity. In that case it runs the network-checked
 * load, copies the reserve native unit ids from preferences into the native ad holder, loads both
 * native ads and then launches loadAdsCoroutine. Any other mode fetches remote config and hands
 * completion to a new mode-0 callback.
 */
package app.lockcontrol

import android.app.Activity
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.appLock.AppLockActivity
import config.RemoteConfigHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AdLockCallback(private val activity: AppLockActivity, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(arg: Boolean) {
        when (mode) {
            0 -> {
                if (!activity.fingerPrintCheck) {
                    activity.fingerPrintCheck = true
                    if (((activity.application as App).adManager
                            ?.currentActivity as Activity?) is AppLockActivity
                    ) {
                        (activity.application as App).adManager
                            ?.checkNetworkAndLoad(IgnoreBooleanCallback.IGNORE_BOOLEAN as (Boolean) -> Unit)
                        App.instance
                        App.getNativeAdHolder()
                            .primaryAdUnitId = ((activity.application as App).adManager
                                ?.getPref("RESERVE_NATIVE")).toString()
                        App.getNativeAdHolder()
                            .secondaryAdUnitId =
                                ((activity.application as App).adManager
                                    ?.getPref("RESERVE_NATIVE_SECOND"))
                                    .toString()
                        App.getNativeAdHolder().loadPrimaryNativeAd()
                        App.getNativeAdHolder().loadSecondaryNativeAd()
                        activity.lifecycleScope.launch {
                            loadAdsCoroutine(activity)
                        }
                    }
                }
            }

            else -> {
                val day = (activity.application as App).adManager
                if (day != null) {
                    val config = day.remoteConfig as RemoteConfigHolder?
                    if (config != null) {
                        // Without an ad manager or config holder the fetch is skipped, so no ads
                        // load.
                        config.fetch(true, AdLockCallback(activity, 0) )
                    }
                }
            }
        }
    }
}
