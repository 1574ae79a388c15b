// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served on Maven Central).
// Only the members this app calls. Behaviour: see GUIDE.md "Stand-ins".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
