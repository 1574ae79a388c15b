package ads

import android.widget.FrameLayout
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Binds a loaded native ad into the remote-styled ad view and makes it the container's only
 * child; the placement is tracked as AdDisplayHelper's banners are.
 */
class NativeAdRenderer(
    private val helper: AdDisplayHelper,
    private val container: FrameLayout,
    private val adView: NativeAdView,
    private val callback: BooleanCallback?,
    private val adUnitId: String,
    private val tag: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        helper.populateNativeAdView(nativeAd, adView)
        container.removeAllViews()
        container.addView(adView)
        if (adUnitId != "") helper.updatePlacement(adUnitId) else helper.updateActivityTracking()
        Log.d("AdsData", "native shown for $tag")
        callback?.e(true)
    }
}
