/*
 * Shows a banner, collapsible banner or native ad inside an optional FrameLayout, driven by a
 * NativeAdsModel that holds the ad id, type, position, visibility and call-to-action color. showAd
 * is the entry point. It decodes an optional comma-separated configuration string into the model,
 * checks the stored AD_ENABLED flag and the network transport, puts a colored "Showing AD..."
 * placeholder into the container, and then hands loading to an ad listener or to NativeAdLoader2
 * on an IO coroutine. Listeners and loaders receive this helper as an argument, and
 * populateNativeAdView binds a NativeAd's assets into the ad_unified views. updateActivityTracking
 * and updatePlacement move an entry to the end of, or remove it from, collections on the shared
 * AppAdsManager, depending on model.adPosition.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import callbacks.NativeAdCallback
import com.example.remotead.NativeAdsModel
import com.example.screenguard.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * context must be an Activity for updateActivityTracking and for NativeAdLoader2's layout
 * inflation, or a ClassCastException follows. When container is null, showAd still rewrites the
 * model but adds no views and starts no load.
 */
class AdDisplayHelper(
    @JvmField val context: ContextWrapper,
    var model: NativeAdsModel,
    private val container: FrameLayout?,
    @JvmField val remoteAdMainController: AppAdsManager
) {
    /**
     * Holds only the collapsible AdView; the plain banner branch keeps its AdView in a local
     * variable.
     */
    @JvmField var bannerView: AdView? = null
    val pendingAds = ArrayList<Any?>()
    @JvmField var retryCount = 0
    @JvmField val maxAds = 10

    /**
     * For the position "top", in any letter case, the activity's class name is removed and then re-added, so it
     * appears once, at the end. Any other position only removes it.
     */
    fun updateActivityTracking() {
        // The position test ignores case, so the "Top" that showAd writes takes this branch.
        if (model.adPosition.equals("top", ignoreCase = true)) {
            remoteAdMainController.pendingAds.remove((context as Activity).localClassName)
            remoteAdMainController.pendingAds.add((context as Activity).localClassName)
        } else {
            remoteAdMainController.pendingAds.remove((context as Activity).localClassName)
        }
    }

    /**
     * Uses the same remove-then-add rule as updateActivityTracking, but keyed by tag on loadedAds.
     * Removing first stops repeated top calls from adding the tag a second time.
     */
    fun updatePlacement(tag: String) {
        if (model.adPosition.equals("top", ignoreCase = true)) {
            remoteAdMainController.loadedAds.remove(tag)
            remoteAdMainController.loadedAds.add(tag)
        } else {
            remoteAdMainController.loadedAds.remove(tag)
        }
    }

    /**
     * Divides the default display's pixel width by its density and truncates. For example, 1080 px
     * at density 2.75 gives 392.7, which becomes 392 dp.
     */
    fun getScreenWidthDp(context: ContextWrapper): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        return (outMetrics.widthPixels / density).toInt()
    }

    /**
     * show_ad_text and show_ad_bg color the placeholder. callback is only passed on to the
     * listener or loader; this method never calls it itself.
     */
    fun showAd(
        adType: AdType,
        adIdTemp: String,
        show_ad_text: String,
        show_ad_bg: String,
        callback: BooleanCallback?
    ) {
        var tempAdId = adIdTemp
        // The when below acts only on the names Banner, Collapsable and Native, so any other type
        // name passes the checks and shows nothing.
        model.adType = adType.name
        // The position is forced to "Top" on every call, so the collapsible branch always asks for
        // a top-anchored banner.
        model.adPosition = "Top"
        // Without a comma, the whole string is used unchanged as the id. With commas, each token
        // is trimmed and sorted by content. A token containing "ca-app" becomes the id, and a
        // later one wins. A token with '#' and at least 7 characters becomes ctaBackground. The
        // tokens n, b and c set the type. Example: "ca-app-pub-x/1, #FF0000, c" gives id
        // "ca-app-pub-x/1", CTA color "#FF0000" and type Collapsable. A list with no ca-app token
        // leaves the id empty.
        if (tempAdId.contains(',')) {
            tempAdId = ""
            adIdTemp.split(',').iterator().forEach { c ->
                val temp = c.trim()

                // Detect ads id first
                if (temp.contains("ca-app")) {
                    tempAdId = temp
                }
                // Detect hex colors
                else if (temp.contains("#") && temp.length >= 7) {
                    model.ctaBackground = temp
                }
                // Detect adType
                else if (temp == "n") {
                    model.adType = "Native"
                } else if (temp == "b") {
                    model.adType = "Banner"
                } else if (temp == "c") {
                    model.adType = "Collapsable"
                }
            }
        }
        model.adId = tempAdId

        val sharedPreferences = context.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE)
        // Only the exact stored string "false" disables ads; a missing preference reads as "" and
        // does not block.
        val adEnabled = sharedPreferences.getString("AD_ENABLED", "").toString()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Counts as online only when the active network has a cellular, VPN or Wi-Fi transport. No
        // active network gives null capabilities and therefore false, and other transports such as
        // Ethernet also give false.
        val hasInternet = networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } == true

        // Each of these exits happens before the container is touched, so whatever it already
        // shows stays in place.
        if (adEnabled == "false" || !model.visible || !hasInternet) {
            return
        }

        val container = container

        when (model.adType) {
            "Banner" -> {
                container?.removeAllViews()

                container?.visibility = View.VISIBLE
                if (container != null) {
                    container.visibility = View.VISIBLE
                    // The placeholder is 50 dp tall. The color strings are parsed outside the try
                    // below, so an unparsable color throws IllegalArgumentException to the caller.
                    val loadingText = TextView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                50f,
                                context.resources.displayMetrics
                            ).toInt()
                        ).apply { gravity = Gravity.CENTER }
                        setPadding(0, 0, 0, 0)
                        text = "Showing AD..."
                        gravity = Gravity.CENTER
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setTextColor(Color.parseColor(show_ad_text))
                        setBackgroundColor(Color.parseColor(show_ad_bg))
                    }
                    container.visibility = View.VISIBLE
                    container.removeAllViews()
                    // While the ad loads, the placeholder is the container's only child.
                    container.addView(loadingText)

                    try {
                        val adView = AdView(context)
                        // Uses an anchored adaptive size for the current orientation, based on the
                        // full screen width in dp.
                        val adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            getScreenWidthDp(context)
                        )

                        adView.setAdSize(adaptiveAdSize)
                        adView.adUnitId = model.adId
                        val adRequest = AdRequest.Builder()
                            .build()
                        // The listener gets the AdView, the container, this helper, a fixed tag
                        // and the callback; placing the loaded ad is left to it.
                        adView.adListener =
                            BannerAdListener(adView, container, "", this@AdDisplayHelper, "BANNER_SECURITY_QUESTION", callback)
                        adView.loadAd(adRequest)
                    } catch (e: Exception) {
                        container.removeAllViews()
                        e.printStackTrace()
                        Log.d("Error", e.toString())
                    }
                }
            }

            "Collapsable" -> {
                container?.removeAllViews()

                container?.visibility = View.VISIBLE
                if (container != null) {
                    container.visibility = View.VISIBLE
                    val loadingText = TextView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                50f,
                                context.resources.displayMetrics
                            ).toInt()
                        ).apply { gravity = Gravity.CENTER }
                        setPadding(0, 0, 0, 0)
                        text = "Showing AD..."
                        gravity = Gravity.CENTER
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setTextColor(Color.parseColor(show_ad_text))
                        setBackgroundColor(Color.parseColor(show_ad_bg))
                    }
                    container.visibility = View.VISIBLE
                    container.removeAllViews()
                    container.addView(loadingText)

                    try {
                        // Unlike the plain banner, this AdView is kept in the bannerView field.
                        bannerView = AdView(context)
                        // Uses an inline adaptive size across the screen width, with a maximum
                        // height of 60 dp.
                        val adaptiveAdSize = AdSize.getInlineAdaptiveBannerAdSize(
                            getScreenWidthDp(context),
                            60
                        )

                        bannerView?.setAdSize(adaptiveAdSize)
                        bannerView?.adUnitId = model.adId

                        // The AdMob "collapsible" extra asks for a collapsible banner anchored at
                        // the given edge. A fresh random request id is attached to every request.
                        val extras = Bundle()
                        // The comparison is case-sensitive. Because showAd set "Top" above, a call
                        // through showAd always sends "top".
                        if (model.adPosition == "Top") {
                            extras.putString("collapsible", "top")
                        } else {
                            extras.putString("collapsible", "bottom")
                        }
                        extras.putString("collapsible_request_id", UUID.randomUUID().toString())

                        val adRequest = AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()

                        // This listener receives the container and this helper but not the AdView
                        // itself.
                        bannerView?.adListener =
                            NativeAdListener(
                                container,
                                this@AdDisplayHelper,
                                "",
                                "BANNER_SECURITY_QUESTION",
                                callback
                            )
                        bannerView?.loadAd(adRequest)
                    } catch (e: Exception) {
                        container.removeAllViews()
                        e.printStackTrace()
                        Log.d("AdsData", e.message.toString())
                    }
                }
            }

            "Native" -> {
                container?.removeAllViews()

                container?.visibility = View.VISIBLE
                container?.let {
                    it.visibility = View.VISIBLE
                    // The load runs in a new IO scope that is not tied to any lifecycle, and
                    // showAd returns at once. An empty ad unit id is passed because the loader
                    // reads model.adId instead.
                    CoroutineScope(Dispatchers.IO).launch {
                        NativeAdLoader2(
                            this@AdDisplayHelper,
                            show_ad_text,
                            show_ad_bg,
                            it,
                            callback,
                            "",
                            "BANNER_SECURITY_QUESTION"
                        ).load()
                    }
                }
            }
        }

    }

    /** Starts one native ad load for the unit id; a loaded ad joins pendingAds (NativeAdLoader). */
    fun load(adUnitId: String, callback: NativeAdCallback) {
        // The NativeAdLoader instance is used directly as the coroutine body, so it must implement
        // the suspend CoroutineScope function type, or the cast throws ClassCastException.
        CoroutineScope(Dispatchers.IO).launch(block = NativeAdLoader(this, adUnitId, callback, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Populates a [NativeAdView] with the views, including assets (UnifiedNativeAdView)
     * We need to populate the views before we can hand over the NativeAd to the Google Play Services SDK
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The inflated layout must contain primary and cta views; both are dereferenced with !!
        // below, and the icon view is too when the ad has an icon. A missing body view is
        // tolerated only when the ad has no body, and a missing media view is always tolerated.
        adView.headlineView = adView.findViewById(R.id.primary)
        adView.callToActionView = adView.findViewById(R.id.cta)
        adView.iconView = adView.findViewById(R.id.icon)
        adView.bodyView = adView.findViewById(R.id.body)
        adView.mediaView = adView.findViewById(R.id.imageView)

        (adView.headlineView!! as TextView).text = nativeAd.headline

        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView!! as TextView).text = nativeAd.callToAction

            // An empty ctaBackground leaves the layout's own tint. A non-empty value must be a
            // color string that Color.parseColor accepts.
            if (model.ctaBackground.isNotEmpty()) {
                (adView.callToActionView!! as TextView).backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(model.ctaBackground))
            }
        }

        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView!! as TextView).text = nativeAd.body
        }

        // An ad without an icon leaves the icon view's visibility as the layout defines it.
        if (nativeAd.icon != null) {
            (adView.iconView!! as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        // The media view is collapsed with GONE when either the ad has no media content or the
        // layout has no media view.
        if (nativeAd.mediaContent != null && adView.mediaView != null) {
            adView.mediaView!!.mediaContent = nativeAd.mediaContent
            adView.mediaView!!.visibility = View.VISIBLE
        } else {
            adView.mediaView?.visibility = View.GONE
        }

        adView.nativeAd = nativeAd
    }
}
