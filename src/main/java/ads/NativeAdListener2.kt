/*
 * Handles a failed native ad load by showing a fallback ad in the container. It clears the
 * container, then, if the manager has a native loader, inflates the ad_element_text_2 layout and
 * adds it. It fills that view with the first pending native ad and requests a new native load. Any
 * error while filling the view clears the container again, and the load error is always logged.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.example.screenguard.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdListener2(
    private val adContainer: FrameLayout,
    private val adLoader: AdDisplayHelper,
    callback: BooleanCallback?
) :
    AdListener() {

    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        adContainer.removeAllViews()
        val controller = adLoader.remoteAdMainController
        val context = adLoader.context
        val model = adLoader.model
        val nativeAdLoader = controller.nativeAdLoader
        if (nativeAdLoader != null) {
            nativeAdLoader.model = model
            adContainer.visibility = View.VISIBLE
            // adLoader.context must be an Activity for this cast, and the cast sits outside the
            // try block.
            val adView = (context as Activity).layoutInflater
                .inflate(
                    R.layout.ad_element_text_2, null
                ) as NativeAdView
            adContainer.addView(adView)
            val pendingAds = nativeAdLoader.pendingAds

            if (pendingAds != null) {
                try {
                    // A first element that is not a NativeAd makes the cast throw, which empties
                    // the container in the catch block.
                    if (pendingAds.size > 0) {
                        val nativeAd = pendingAds.firstOrNull() as NativeAd?
                        if (nativeAd != null) {
                            nativeAdLoader.populateNativeAdView(
                                nativeAd,
                                adView
                            )
                            // After the pending ad is shown, a fresh native load is started.
                            nativeAdLoader.remoteAdMainController.loadNativeAd()
                        }
                    }
                } catch (exception: Exception) {
                    adContainer.removeAllViews()
                    exception.printStackTrace()
                    Log.d("Error", exception.toString())
                }
            }


        }
        Log.d("Error", errorCode.toString())
    }
}
