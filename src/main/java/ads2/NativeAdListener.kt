/*
 * Shows a native ad inside a given FrameLayout once the AdListener reports that it has loaded. The
 * layout layoutResId is inflated as a NativeAdView, and its headline, body, call-to-action and
 * icon views are filled from adHolder.secondaryNativeAd. The result then replaces whatever the
 * container held. The ad is read from the holder rather than from the callback, so
 * secondaryNativeAd must already be set when onAdLoaded runs, or the final setNativeAd call
 * throws. A failed load clears that field.
 */
package ads2

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.example.screenguard.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdListener(val adHolder: NativeAdHolder, val layoutResId: Int, val container: FrameLayout) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adHolder.secondaryNativeAd = null
        Log.d("TAG", "Native failed $loadAdError")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("TAG", "Native loaded")

        // Inflated with no parent because it is added to container by hand at the end; the cast
        // throws if the layout's root view is not a NativeAdView.
        val adLayout =
            LayoutInflater.from(adHolder.app).inflate(layoutResId, null) as NativeAdView

        // The media view is optional: it is registered only when the layout contains
        // R.id.media_view.
        if (adLayout.findViewById<View>(R.id.media_view) != null) {
            adLayout.mediaView = adLayout.findViewById<View>(R.id.media_view) as MediaView
        }
        adLayout.headlineView = adLayout.findViewById(R.id.primary)
        adLayout.bodyView = adLayout.findViewById(R.id.body)
        adLayout.callToActionView = adLayout.findViewById(R.id.cta)
        adLayout.iconView = adLayout.findViewById(R.id.icon)
        if (adLayout.headlineView != null) {
            (adLayout.headlineView as TextView).text = adHolder.secondaryNativeAd?.headline
        }
        val body = adHolder.secondaryNativeAd?.body
        // A missing body or call to action hides its view with INVISIBLE, which keeps the space it
        // takes, while a missing icon further down uses GONE so the layout closes up.
        if (body == null) {
            if (adLayout.bodyView != null) {
                adLayout.bodyView?.visibility = View.INVISIBLE
            }
        } else {
            if (adLayout.bodyView != null) {
                adLayout.bodyView?.visibility = View.VISIBLE
            }
            (adLayout.bodyView as TextView).text = adHolder.secondaryNativeAd?.body
        }
        val cta = adHolder.secondaryNativeAd?.callToAction
        if (cta == null) {
            if (adLayout.callToActionView != null) {
                adLayout.callToActionView?.visibility = View.INVISIBLE
            }
        } else {
            if (adLayout.callToActionView != null) {
                adLayout.callToActionView?.visibility = View.VISIBLE
                (adLayout.callToActionView as Button).text =
                    adHolder.secondaryNativeAd?.callToAction
                adLayout.callToActionView as AppCompatButton
            }
        }
        val icon = adHolder.secondaryNativeAd?.icon
        if (icon == null) {
            if (adLayout.iconView != null) {
                adLayout.iconView?.visibility = View.GONE
            }
        } else {
            if (adLayout.iconView != null) {
                (adLayout.iconView as ImageView).setImageDrawable(
                    adHolder.secondaryNativeAd?.icon
                        ?.drawable
                )
            }
            adLayout.iconView?.visibility = View.VISIBLE
        }
        // Old views are removed first so the container holds only this ad, and setNativeAd is
        // called only after every asset view has been assigned above.
        container.removeAllViews()
        adLayout.setNativeAd(adHolder.secondaryNativeAd!!)
        container.addView(adLayout)
        Log.d("TAG", "Native Ad Show ")
    }
}
