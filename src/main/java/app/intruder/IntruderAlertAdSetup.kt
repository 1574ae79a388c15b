/*
 * Starts ad loading for the intruder alert screen: one interstitial ad kept on the activity and
 * one small native banner placed in the activity's ad container.
 */
package app.intruder

import ads.EmptyBooleanCallback
import ads.InterstitialAdManager
import com.example.screenguard.Ads.App
import com.example.screenguard.R
import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity
import utils.AppUtils

class IntruderAlertAdSetup(private val activity: IntruderAlertActivity) {
    fun run() {
        val app = activity.application as App
        activity.prefs = InterstitialAdManager(activity, "INTERSTITIAL_INTRUDER_ALERT", app.adManager)
        // The load result goes to an empty callback, so nothing here reacts to success or failure.
        activity.prefs?.loadInterstitial(EmptyBooleanCallback())
        AppUtils.nativeAdManager().loadBanner(
            "NATIVE_INTRUDER_ALERT",
            R.layout.native_ad_layout_small,
            activity.findViewById(R.id.ad_medium_container)
        )
    }
}
