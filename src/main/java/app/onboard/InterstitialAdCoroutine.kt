/*
 * Builds an interstitial ad manager for the onboarding placement from the hosting activity and the
 * App's shared ad manager. It stores the manager on the fragment as helper, then starts loading an
 * ad with an empty callback.
 */
package app.onboard

import ads.EmptyBooleanCallback
import ads.InterstitialAdManager
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.onBoarding.OnboardFragThree

suspend fun interstitialAdCoroutine(onboardFragThree: OnboardFragThree) {
    val interstitialAdManager = InterstitialAdManager(
        onboardFragThree.requireActivity(),
        "INTERSTITIAL_ONBOARD",
        (onboardFragThree.requireActivity().applicationContext as App).adManager
    )
    onboardFragThree.helper = interstitialAdManager
    interstitialAdManager.loadInterstitial(EmptyBooleanCallback())
}
