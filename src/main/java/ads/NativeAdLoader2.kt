/*
 * Loads one native ad into a container for AdDisplayHelper. It builds a full-size "Showing AD..."
 * placeholder and inflates the ad_unified NativeAdView. It then has NativeAdViewInserter place
 * them into the container on the main thread and starts an AdLoader for displayer.model.adId. A
 * loaded ad goes to NativeAdRenderer and load events go to NativeAdListener2, both given the same
 * container and callback.
 */
package ads

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.screenguard.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdLoader2(
    val displayer: AdDisplayHelper,
    val textColor: String,
    val backgroundColor: String,
    private val container: FrameLayout,
    private val callback: BooleanCallback?,
    val adUnitId: String,
    val tag: String
) {
    private var nativeAdView: NativeAdView? = null

    /**
     * showAd calls this from an IO coroutine, so the views are built before the switch to Main.
     * Colors that Color.parseColor rejects throw before the try.
     */
    suspend fun load() {
        val preTextView = TextView(displayer.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply { gravity = Gravity.CENTER }
            setPadding(0, 0, 0, 0)
            text = "Showing AD..."
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(Color.parseColor(textColor))
            setBackgroundColor(Color.parseColor(backgroundColor))
        }

        // displayer.context must be an Activity to reach its layoutInflater.
        nativeAdView = (displayer.context as Activity).layoutInflater
            .inflate(R.layout.ad_unified, null) as NativeAdView

        withContext(Dispatchers.Main) {
            NativeAdViewInserter(container, nativeAdView, preTextView, null).invoke(this, null)
        }

        try {
            val direction = displayer.context.resources
                .configuration.layoutDirection
            // AdChoices goes to the top-left in right-to-left layouts and the top-right otherwise.
            val adChoicesPosition =
                if (direction == View.LAYOUT_DIRECTION_RTL)
                    NativeAdOptions.ADCHOICES_TOP_LEFT
                else
                    NativeAdOptions.ADCHOICES_TOP_RIGHT

            // The request uses the model's adId; the adUnitId and tag fields are only passed
            // through to the renderer.
            val adLoader = AdLoader.Builder(displayer.context, displayer.model.adId)
                .forNativeAd(
                    NativeAdRenderer(
                        displayer,
                        container,
                        nativeAdView!!,
                        callback,
                        adUnitId,
                        tag
                    )
                )
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(VideoOptions.Builder().build())
                        .setAdChoicesPlacement(adChoicesPosition)
                        .build()
                )
                .withAdListener(NativeAdListener2(container, displayer, callback))
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            // A failure clears the placeholder and the ad view from the container, without calling
            // the callback.
            container.removeAllViews()
            e.printStackTrace()
            Log.d("Error", e.toString())
        }
    }


}
