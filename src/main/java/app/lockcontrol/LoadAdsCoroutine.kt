/*
 * Loads the lock-screen ads without suspending. A native banner is inflated into the showNativeAd
 * frame, then a new interstitial manager is stored in activity.job and told to load with an empty
 * callback.
 */
package app.lockcontrol

import android.view.View
import android.widget.FrameLayout
import ads.EmptyBooleanCallback
import ads.InterstitialAdManager
import com.example.screenguard.Ads.App
import com.example.screenguard.R
import com.example.screenguard.activities.appLock.AppLockActivity

fun loadAdsCoroutine(activity: AppLockActivity) {
    App.instance
    App.getNativeAdHolder()
        .loadBanner(
            "NATIVE_APP_LOCKER",
            R.layout.native_ad_medium,
            activity.findViewById<View>(R.id.showNativeAd) as FrameLayout
        )
    // Any earlier manager held in job is replaced here.
    activity.job =
        InterstitialAdManager(
            activity,
            "INTERSTITIAL_APP_LOCK",
            (activity.application as App).adManager
        )
    if (activity.job != null) {
        activity.job!!.loadInterstitial(EmptyBooleanCallback())
    }
}
