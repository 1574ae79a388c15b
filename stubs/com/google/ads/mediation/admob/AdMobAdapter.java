// Stand-in for the AdMob mediation adapter class of the Google Mobile Ads SDK (not served).
// The app only uses its class literal as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
