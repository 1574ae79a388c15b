/*
 * Loads a native ad into container for the ad unit stored under placementKey, unless the device is
 * offline, a subscription is recorded, or the stored unit id is empty or contains "//". It starts
 * an AdLoader request whose listeners receive owner, and meanwhile fills container with the
 * inflated layout under a loading label. If owner already holds a primaryNativeAd, that ad is
 * bound to a fresh copy of the layout and replaces the placeholder; the ad is then cleared and
 * owner asked to load the next one. Otherwise owner is only asked to load one.
 */
package ads2

import android.content.SharedPreferences
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.example.screenguard.Ads.App
import com.example.screenguard.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.example.screenguard.utils.MyPrefs
import util.ViewUtils

class NativeAdLoader(
    private val owner: NativeAdHolder,
    private val placementKey: String,
    private val container: FrameLayout,
    private val layoutRes: Int
    
) {



    fun loadAd() {
    val app: App = owner.app

        if (!ViewUtils.isOnline(app)) return

        val sharedPreferences: SharedPreferences =MyPrefs.getPreferences(app)
        // Also stores the preferences in the MyPrefs.preferences field as a side effect.
        MyPrefs.preferences = sharedPreferences
        val subscriptionDone =
            sharedPreferences.getBoolean("SUBSCRIPTION_DONE", false)
        if (subscriptionDone) {
            return
        }


        val adManager = app.adManager
        // A missing adManager and an unset key both yield an empty id, which the next check turns
        // into an early return.
        var adUnitId = adManager?.getPref(placementKey) ?: ""

        if (adUnitId.length == 0) return
        if (adUnitId.contains("//")) return


        val videoOptions =
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()

        val adOptions =
            NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()


        val b = AdLoader.Builder(
            app,
            adUnitId
        )

        // The request runs asynchronously; its results arrive through NativeAdLoadedListener and
        // NativeAdListener, not through this method.
        b.forNativeAd(NativeAdLoadedListener(owner, 0))
            .withAdListener(
                NativeAdListener(
                    owner, layoutRes, container
                )
            )
            .withNativeAdOptions(adOptions)
            .build()
            .loadAd(AdRequest.Builder().build())



        container.visibility = View.VISIBLE


        val nativeProgress = TextView(app)

        val nativeAdView = LayoutInflater.from(app).inflate(layoutRes, null) as NativeAdView

        container.removeAllViews()
        container.addView(nativeAdView)


        nativeProgress.text = nativeProgress.getResources().getString(R.string.loading)
        nativeProgress.textSize = 16f
        nativeProgress.setTextColor(Color.BLACK)
        nativeProgress.gravity = 17
        nativeProgress.setBackgroundColor(
            nativeProgress.getResources().getColor(R.color.white)
        )
        // -1 by -1 is MATCH_PARENT in both directions, so the label covers the layout added just
        // before it.
        nativeProgress.layoutParams =
            FrameLayout.LayoutParams(-1, -1)
        container.addView(nativeProgress)


        if (owner.primaryNativeAd == null) {
            owner.loadPrimaryNativeAd()
        } else {

            var nativeAdView =
                LayoutInflater.from(app).inflate(layoutRes, null) as NativeAdView

            // The media slot is optional in the layout, so it is only registered when
            // R.id.media_view exists.
            if (nativeAdView.findViewById<MediaView?>(R.id.media_view) != null) {
                nativeAdView.setMediaView(nativeAdView.findViewById<MediaView?>(R.id.media_view))
            }
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary))
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body))
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta))
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon))
            if (nativeAdView.getHeadlineView() != null) {
                (nativeAdView.headlineView as TextView).text =
                    owner.primaryNativeAd?.getHeadline()
            }
            // A missing body leaves the view INVISIBLE, so it keeps its space; when a body exists,
            // the non-null TextView cast below requires the layout to contain R.id.body.
            if (owner.primaryNativeAd?.getBody() == null) {
                if (nativeAdView.bodyView != null) {
                    nativeAdView.bodyView?.visibility = View.INVISIBLE
                }
            } else {
                if (nativeAdView.bodyView != null) {
                    nativeAdView.bodyView?.visibility = View.VISIBLE
                }
                (nativeAdView.bodyView as TextView).text =
                    owner.primaryNativeAd?.getBody()
            }
            if (owner.primaryNativeAd?.getCallToAction() == null) {
                if (nativeAdView.callToActionView != null) {
                    nativeAdView.callToActionView?.visibility = View.INVISIBLE
                }
            } else if (nativeAdView.callToActionView != null) {
                nativeAdView.callToActionView?.visibility = View.VISIBLE
                (nativeAdView.callToActionView as Button).text =
                    owner.primaryNativeAd?.getCallToAction()
                // The call-to-action view must be an AppCompatButton
                nativeAdView.callToActionView as AppCompatButton
            }
            // Unlike body and call to action, a missing icon uses GONE, so the icon view takes no
            // space.
            if (owner.primaryNativeAd?.getIcon() != null) {
                if (nativeAdView.iconView != null) {
                    (nativeAdView.iconView as ImageView?)!!.setImageDrawable(
                        owner.primaryNativeAd?.getIcon()?.drawable
                    )
                }
                nativeAdView.getIconView()?.setVisibility(View.VISIBLE)
            } else {
                if (nativeAdView.iconView != null) {
                    nativeAdView.iconView?.visibility = View.GONE
                }
            }


            // Removes both the placeholder layout and the loading label; setNativeAd comes after
            // every asset view is registered, as the ads SDK expects.
            container.removeAllViews()
            nativeAdView.setNativeAd(
                owner.primaryNativeAd!!
            )
            container.addView(nativeAdView)
            android.util.Log.d("TAG", "Native Ad Show ")

            // Each cached ad is shown once: the reference is dropped and a replacement is
            // requested for the next call.
            owner.primaryNativeAd = null
            owner.loadPrimaryNativeAd()
        }


    }



}
