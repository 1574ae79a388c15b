/*
 * Stores a newly loaded native ad on a NativeAdHolder: kind 0 writes secondaryNativeAd, kind 1
 * writes primaryNativeAd, and any other kind ignores the ad.
 */
package ads2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;


    public NativeAdLoadedListener(final NativeAdHolder owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final NativeAdHolder owner;

    public final void onNativeAdLoaded(NativeAd ad) {
        final NativeAdHolder nativeAdHolder = this.owner;
        switch (this.kind) {
            case 0:
                // Each delivery replaces the previous reference in the field.
                nativeAdHolder.secondaryNativeAd = ad;
                break;
            case 1:
                nativeAdHolder.primaryNativeAd = ad;
                break;
            default:
                break;
        }
    }
}
