package handlers

import ads.AdDisplayHelper
import callbacks.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps a loaded native ad in the helper's pendingAds (shown by a later failed slot) and reports it. */
class NativeAdListenerImpl(
    private val helper: AdDisplayHelper,
    @JvmField val callback: NativeAdCallback
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        helper.pendingAds.add(nativeAd)
        callback(true)
    }
}
