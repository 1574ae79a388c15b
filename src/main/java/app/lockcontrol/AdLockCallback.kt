package app.lockcontrol

import android.app.Activity
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.appLock.AppLockActivity
import E6.d_2
import e4.t_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AdLockCallback(private val activity: AppLockActivity, private val mode: Int) : (Boolean) -> Unit {
    override fun invoke(arg: Boolean) {
        when (mode) {
            0 -> {
                // This runs once per activity instance. The flag is set before any loading, so
                // repeated callbacks do nothing.
                if (!activity.fingerPrintCheck) {
                    activity.fingerPrintCheck = true
                    // Ads load only while the ad manager's current activity is an AppLockActivity.
                    if (((activity.application as App).adManager
                            ?.adState as Activity?) is AppLockActivity
                    ) {
                        (activity.application as App).adManager
                            ?.setIsDialogLoading(IgnoreBooleanCallback.IGNORE_BOOLEAN)
                        App.instance
                        // If adManager is null, toString() on the null result stores the text
                        // "null" as the id.
                        d_2.s()
                            .adIdFirst = ((activity.application as App).adManager
                                ?.getPref("RESERVE_NATIVE")).toString()
                        d_2.s()
                            .adIdSecond =
                                ((activity.application as App).adManager
                                    ?.getPref("RESERVE_NATIVE_SECOND"))
                                    .toString()
                        d_2.s().loadNative()
                        d_2.s().loadNative2()
                        activity.lifecycleScope.launch {
                            loadAdsCoroutine(activity)
                        }
                    }
                }
            }

            else -> {
                // Nothing happens when adManager or remoteConfig is null. Otherwise a mode-0
                // callback is handed on, so the ad loading above can follow.
                val day = (activity.application as App).adManager
                if (day != null) {
                    val config = day.remoteConfig as t_2?
                    if (config != null) {
                        config.e(true, AdLockCallback(activity, 0) )
                    }
                }
            }
        }
    }
}
