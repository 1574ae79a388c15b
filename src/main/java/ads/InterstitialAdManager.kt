/*
 * Loads and shows AdMob interstitials for one configured ad unit key, using an AppAdsManager for
 * the real unit id, a show counter, the dialog layout and logging. loadInterstitial resolves the
 * id, checks the AD_ENABLED preference and the network, and keeps a loaded ad in interstitialAd. A
 * later showInterstitial call on the Activity context displays it. Showing is throttled by the
 * counter controller.retryDelay, which must reach controller.maxRetries. Then an optional
 * non-cancelable dialog appears, the ad shows after 500 ms and the counter resets to 1. Every
 * outcome of showInterstitial reports false through its callback, and the stored ad is cleared
 * after it is dismissed or fails to show.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.Window
import app.dispatch.InterstitialManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * context must be an Activity for showInterstitial. With a null controller, loadInterstitial does
 * nothing and never calls its callback.
 */
class InterstitialAdManager(
    @JvmField val context: Context,
    @JvmField val adUnitId: String,
    @JvmField val controller: AppAdsManager?
) {
    /**
     * Set by a successful load. Cleared by a failed load, by dismissal, and by a failed show.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Incremented once when a load request is issued and again when that load succeeds.
     */
    @JvmField var loadAttempts = 0
    @JvmField val autoShow = true
    @JvmField val retryEnabled = false
    /**
     * This cap applies to loadAttempts. It is separate from controller.maxRetries, which is the
     * show threshold.
     */
    @JvmField val maxRetries = 3

    /**
     * enabled only controls whether the dialog appears before the ad.
     */
    fun showInterstitial(enabled: Boolean = true, callback: BooleanCallback?) {
        val activity = context as Activity
        try {
            // Gate example with maxRetries 3 and a counter of 1: the first two calls skip and
            // raise it to 2 and then 3, and the third call shows and resets it to 1. If no ad is
            // loaded when the threshold is met, the counter is neither reset nor raised. A null
            // counter, threshold or controller throws an NPE that the catch below turns into
            // callback false.
            if (controller?.retryDelay!! >= controller.maxRetries!!) {
                if (interstitialAd != null) {
                    var dialog: Dialog? = null

                    if (enabled) {
                        dialog = Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // The dialog cannot be cancelled by the user; it closes only in the
                        // delayed runnable below.
                        dialog.setContentView(controller.adLayoutId!!)
                        if (dialog.window != null) {
                            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        }
                        dialog.setCancelable(false)
                        dialog.show()
                    }

                    // The reset happens before the ad is shown, so a later failure to show still
                    // restarts the count.
                    controller.retryDelay = 1 // Reset counter

                    // The full-screen callback set here replaces any callback that
                    // loadInterstitial attached in onAdLoaded. If interstitialAd is null when this
                    // runs, nothing is shown and the callback is not called. Exceptions thrown
                    // inside this runnable are not caught by the try around it.
                    Handler(Looper.getMainLooper()).postDelayed({
                            if (dialog != null && dialog.isShowing) {
                                dialog.dismiss()
                            }
                            interstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        // Clearing the ad means the next showInterstitial finds
                                        // nothing until another load completes.
                                        callback?.e(false)
                                        interstitialAd = null
                                        if (retryEnabled && loadAttempts < maxRetries) {
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                loadInterstitial { newLoaded ->
                                                    if (newLoaded && autoShow) showInterstitial(
                                                        enabled,
                                                        callback
                                                    )
                                                }
                                            }, 2000)
                                        }

                                        if (controller.debugLogs) InterstitialManager(context).logMessage(
                                            "$adUnitId Dismissed full screen content", AdFormat.Interstitial
                                        )
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        callback?.e(false)
                                        interstitialAd = null
                                        if (retryEnabled && loadAttempts < maxRetries) {
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                loadInterstitial { newLoaded ->
                                                    if (newLoaded && autoShow) {
                                                        showInterstitial(enabled, callback)
                                                    }
                                                }
                                            }, 2000)
                                        }

                                        if (controller.debugLogs) InterstitialManager(context).logMessage(
                                            "$adUnitId Failed: ${adError.message}", AdFormat.Interstitial
                                        )
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                    }
                                }
                            interstitialAd?.show(activity)
                        },
                        500
                    )
                } else {
                    // This branch covers an ad that is not loaded. It logs through the controller
                    // whenever getPref returns "" for the key or the key is
                    // "RESERVE_INTERSTITIAL". Both branches report false.
                    if (controller.getPref(adUnitId) == "" || "RESERVE_INTERSTITIAL" == adUnitId) {
                        callback?.e(false)
                        controller.logMessage("$adUnitId Ad not ready or loaded", AdFormat.Interstitial)
                    } else {
                        if (controller.listeners != null) {
                            for (myListener in controller.listeners!!) {
                            }
                        }
                        callback?.e(false)
                    }
                }
            } else {
                // The counter has not reached the threshold, so navigation continues without an
                // ad.
                callback?.e(false)

                if (controller?.debugLogs == true) {
                    InterstitialManager(context).logMessage(
                        "$adUnitId Moved to next activity without ad due to : counter not reached : value = ${controller.retryDelay}",
                        AdFormat.Interstitial
                    )
                }
                if (controller?.retryDelay != null) {
                    controller.retryDelay = controller.retryDelay!! + 1
                }
            }
        } catch (e: Exception) {
            // Catches synchronous failures, such as a failed Activity cast, a null from !!, or a
            // dialog error, and still reports false.
            e.printStackTrace()
            callback?.e(false)
            if (retryEnabled && loadAttempts < maxRetries) {
                Handler(Looper.getMainLooper()).postDelayed({
                    loadInterstitial { }
                }, 2000)

            }
            if (controller?.debugLogs == true) {
                InterstitialManager(context).logMessage(
                    "$adUnitId Ad Failed with Exception => ${e.message}",
                    AdFormat.Interstitial
                )
            }
        }
    }

    /**
     * The callback may fire more than once: true when the ad loads, then false when it is shown,
     * fails to show or is dismissed, if that callback is still attached. It never fires when ads
     * are disabled, when there is no network, or when the id is null or empty.
     */
    fun loadInterstitial(isInterstitialLoaded: (Boolean) -> Unit) {
        // adUnitId is only a key; the unit id actually requested comes from the controller's
        // stored preferences.
        var adId = controller?.getPref(adUnitId) // Configured ad unit id

        if (adId != null) {
            // Check if ads are enabled and network is available
            val sharedPreferences =
                context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
            val adEnabled = sharedPreferences.getString("AD_ENABLED", "").toString()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            val hasInternet = networkCapabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } == true

            // Uses the same online rule as AdDisplayHelper.showAd: cellular, VPN or Wi-Fi only.
            if (adEnabled == "false" || !hasInternet) {
                return // Skip loading if ads are disabled or no internet
            }

            // isLive and adsEnabled must be non-null. When the controller is not live and ads are
            // enabled, a fixed built-in unit id replaces the configured one; otherwise the
            // configured id is kept.
            if (!controller?.isLive!!) {
                if (controller.adsEnabled!!) {
                    adId = "ca-app-pub-3940256099942544/1033173712"
                }
            }

            if (adId.isNotEmpty()) {
                val adRequest = AdRequest.Builder().build()
                try {
                    InterstitialAd.load(
                        context,
                        adId,
                        adRequest,
                        object : InterstitialAdLoadCallback() {

                            override fun onAdLoaded(ad: InterstitialAd) {
                                interstitialAd = ad
                                loadAttempts++
                                isInterstitialLoaded(true)
                                if (controller?.debugLogs == true)
                                    InterstitialManager(context).logMessage(
                                        "$adUnitId Ad Loaded : Attempt = $loadAttempts",
                                        AdFormat.Interstitial
                                    )
                                // The callback reporting false on show, failed show and dismissal
                                // is attached only when debugLogs is false.
                                if (controller?.debugLogs == false)
                                    ad.fullScreenContentCallback =
                                        object : FullScreenContentCallback() {
                                            override fun onAdShowedFullScreenContent() {
                                                isInterstitialLoaded(false)
                                            }

                                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                                isInterstitialLoaded(false)
                                            }

                                            override fun onAdDismissedFullScreenContent() {
                                                isInterstitialLoaded(false)
                                            }
                                        }
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                isInterstitialLoaded(false)
                                interstitialAd = null
                                if (retryEnabled && loadAttempts < maxRetries) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        loadInterstitial(isInterstitialLoaded)
                                    }, 2000)
                                }

                                if (controller?.debugLogs == true)
                                    InterstitialManager(context).logMessage(
                                        "$adUnitId Load Failed: ${adError.message} : code : ${adError.code}",
                                        AdFormat.Interstitial
                                    )
                            }
                        })
                    // Runs right after the request is issued, whether or not the load later
                    // succeeds.
                    loadAttempts++
                } catch (e: Exception) {
                    // Only failures thrown while issuing the request land here; asynchronous load
                    // errors go to onAdFailedToLoad.
                    e.printStackTrace()
                    isInterstitialLoaded(false)
                    if (controller?.debugLogs == true)
                        InterstitialManager(context).logMessage(
                            "$adUnitId Load Failed: ${e.message}",
                            AdFormat.Interstitial
                        )
                }

            }
        }
    }

}
