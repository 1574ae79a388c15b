package callbacks

/** The callback of a background native-ad load (AppAdsManager.loadNativeAd): the ad waits in pendingAds. */
class AdLoadCallback : NativeAdCallback {
    override fun invoke(loaded: Boolean) {
    }
}
