/*
 * Creates two interstitial ad managers for the home screen, one per placement key, and starts
 * loading each with a callback that ignores the result. It then loads a native ad into the
 * screen's container.
 */
package app.callbacks

import android.widget.FrameLayout
import com.example.screenguard.Ads.App
import com.example.screenguard.R
import com.example.screenguard.activities.HomeScreen
import ads.InterstitialAdManager
import ads.EmptyBooleanCallback

internal fun HomeScreen.loadHomeAds() {
    bannerAdLoader = InterstitialAdManager(
        this, "INTERSTITIAL_HOME",
        (application as App).adManager
    )
    // The ?. never skips here, because the field was assigned just above.
    bannerAdLoader?.loadInterstitial(EmptyBooleanCallback())

    iconAdLoader = InterstitialAdManager(
        this, "INTERSTITIAL_EXIT",
        (application as App).adManager
    )
    iconAdLoader?.loadInterstitial(EmptyBooleanCallback())

    App.getNativeAdHolder()
        .loadBanner(
            "NATIVE_HOME", 2131558641,
            binding.container
        )
}
