/*
 * Keeps the app's ad state and drives three flows: app-open ads, native ads and the consent
 * request. Construction starts the Mobile Ads SDK on an IO coroutine and registers lifecycle
 * callbacks that keep the current activity and fragment fields up to date. For app-open ads,
 * checkNetworkAndLoad reads the stored ad unit from the same "DATA_PREF_EDG" preferences the
 * remote config sync writes, then creates the controller once and loads it. showAppOpenAd either
 * starts that load or shows the cached ad. requestConsent asks the User Messaging Platform for
 * consent, shows the form when needed and reports whether ads may be requested.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.dispatch.InterstitialManager
import callbacks.AdLoadCallback
import com.example.remotead.NativeAdsModel
import com.example.screenguard.Ads.App
import com.example.screenguard.R
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import config.RemoteConfigHolder
import consent.ConsentCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.AppLifecycleCallbacks
import java.util.concurrent.atomic.AtomicBoolean

/**
 * remoteValues only supplies the set of config keys; its values are not read in this class.
 */
class AppAdsManager(val app: App, val remoteValues: Map<String, Any?>) {

    // Preference key holding the app-open ad unit
    var timeSpan: String = ""
    val loadedAds = ArrayList<Any?>()
    val listeners = ArrayList<Any?>()
    @JvmField
    var maxRetries: Int = 3
    @JvmField
    var retryDelay: Int = 1
    var gdprTestId: String = ""
    var colorBackground: String = "#FFFFFF"
    val colorForeground: String = "#000000"
    val adLayoutId: Int = R.layout.ad_element_text_new
    val pendingAds = ArrayList<Any?>()

    // Settings
    var canShowAds: Boolean = false
    @JvmField
    var debugLogs: Boolean = false

    var appOpenAdController: AppOpenManager? = null
    var remoteConfig: RemoteConfigHolder? = null
    var nativeAdLoader: AdDisplayHelper? = null

    // Kept by AppLifecycleCallbacks; the app-open ad and the screens' ad steps read them.
    @JvmField
    var currentActivity: Activity? = null
    @JvmField
    var currentFragment: Any? = null
    @JvmField
    val excludedActivities = ArrayList<String>()
    @JvmField
    val excludedFragments = ArrayList<String>()

    // Live remote values are used as they are; otherwise, with ads enabled, test units replace them.
    var isLive: Boolean = true
    var adsEnabled: Boolean = true

    /**
     * The SDK starts asynchronously, so the constructor returns before initialization finishes,
     * while lifecycle tracking begins at once.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(app)
        }
        app.registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        ArrayList<Any?>()
    }

    /**
     * A key that has never been stored yields the empty string, which checkNetworkAndLoad treats
     * as having no ad unit.
     */
    fun getPref(key: String?): String = app.getSharedPreferences("DATA_PREF_EDG", Context.MODE_PRIVATE).getString(key, "").toString()

    /**
     * The callback gets false when offline, and true when online but no new loader is made, such
     * as when the controller already exists. Otherwise it is passed to loadAd, which reports the
     * load result.
     */
    fun checkNetworkAndLoad(callback: (Boolean) -> Unit) {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Only cellular, VPN and Wi-Fi count as connected; with no active network, capabilities is
        // null and the check yields false.
        val isConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        if(isConnected){
            val t0 = getPref(timeSpan)
            // Only create the app-open loader once, and only for a usable stored ad unit
            if (canShowAds
                && appOpenAdController==null
                && t0 != ""
                && !t0.contains("\\")
            ) {
                val t = getPref(timeSpan)
                AppOpenManager().apply {
                    this.app = this@AppAdsManager.app
                    adUnitId = t
                }.also {
                    // The controller is stored before loadAd runs, so a later call takes the else
                    // branch instead of making a second loader.
                    appOpenAdController = it
                }.apply {
                    loadAd(callback)
                }
            }else {
                callback(true)
            }
        }else{
            callback(false)
        }
    }

    /**
     * The helper is created once and reused. The load runs on an IO coroutine, so the surrounding
     * try only covers the config lookup and the helper's creation.
     */
    fun loadNativeAd() {
        val tempCallback = AdLoadCallback()

        try {
            val nativeAdUnit = remoteConfig?.getValue("")

            // A null or empty ad unit means no load is started and nothing is reported.
            if (!nativeAdUnit.isNullOrEmpty()) {
                if(nativeAdLoader == null)
                    nativeAdLoader = AdDisplayHelper(app, NativeAdsModel(), null, this)
                val loader = nativeAdLoader
                if (loader != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        loader.load(nativeAdUnit, tempCallback)
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    @JvmOverloads
    fun logMessage(message: String, format: AdFormat = AdFormat.Interstitial) {
        if (debugLogs)
            InterstitialManager(app).logMessage(message, format)
    }

    /**
     * On the first call there is no controller, so the call only starts a load and shows nothing.
     * A later call shows the ad once it has arrived.
     */
    fun showAppOpenAd(activity: Activity) {
        val controller = appOpenAdController
        if (controller == null) {
            checkNetworkAndLoad { }
        } else {
            val callback: (Boolean) -> Unit = { }
            if (!controller.isShowing && controller.appOpenAd != null) {
                // The content callback is attached before show() so it receives the full-screen
                // events of this display.
                val contentCallback = AppOpenContentCallback(controller, callback)
                controller.appOpenAd!!.fullScreenContentCallback = contentCallback
                controller.appOpenAd!!.show(activity)
            } else {
                // When an ad is already showing or none is cached, a fresh load is requested
                // instead of showing.
                callback(false)
                Log.d("APP_OPEN", "send for load")
                controller.loadAd { }
            }
        }
    }

    fun requestConsent(activity: Activity, callback: (Boolean) -> Unit) {
        val consentHelper = ConsentInfoHolder()
        val isCallbackInvoked = AtomicBoolean(false)

        val safeCallback = ConsentCallback(callback)

        // Build debug settings with test device IDs
        val debugSettings = if (gdprTestId.isNotEmpty()) {
            ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0F5F0E9928CC40F0805E40C027D1516E")
                .addTestDeviceHashedId("A9A56BCAA117AEE7013608BC076D8663")
                .addTestDeviceHashedId(gdprTestId)
                .build()
        } else {
            ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("0F5F0E9928CC40F0805E40C027D1516E")
                .addTestDeviceHashedId("A9A56BCAA117AEE7013608BC076D8663")
                .build()
        }

        // Build consent form parameters
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false)
            .build()

        // The helper gets this consent information before the update request, because both result
        // handlers query it.
        val consentInfo = UserMessagingPlatform.getConsentInformation(activity).apply {
            consentHelper.consentInformation = this
        }

        consentInfo.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The form is shown only when consent is required and ads cannot yet be requested.
                // After the form closes, the current canRequestAds value is reported.
                if (consentHelper.isConsentRequired() && consentHelper.canRequestAds().not()) {
                    consentHelper.loadAndShowConsentForm(activity) {
                        safeCallback.onConsentObtained(consentHelper.canRequestAds())
                    }
                } else {
                    safeCallback.onConsentObtained(consentHelper.canRequestAds())
                }
            },
            { error ->

                Log.w(
                    "DisplayAppOpenAd",
                    "Consent information update failed: ${error.message}"
                )

                // On failure the caller still gets an answer, based on whatever consent state is
                // already held.
                safeCallback.onConsentObtained(consentHelper.canRequestAds())
            }
        )
    }
}
