package com.example.screenguard.Ads

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import ads.AppAdsManager
import ads2.AdDisplayHelper
import ads2.AppLifecycleObserver
import ads2.NativeAdHolder
import ads2.ServiceProviderFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import config.RemoteConfigHolder

/**
 * The Application class: builds the ad manager with its switches and the remote-config holder,
 * shows the app-open ad when the app returns to the foreground, and holds the ad singletons.
 */
class App : Application() {

    @JvmField
    var adManager: AppAdsManager? = null

    private val nativeAdSlots: NativeAdHolder by lazy { NativeAdHolder(this) }
    private val promoAds: AdDisplayHelper by lazy {
        ServiceProviderFactory.SERVICE_FACTORY.invoke() as AdDisplayHelper
    }
    private val analytics: FirebaseAnalytics by lazy {
        ServiceProviderFactory.ANALYTICS_FACTORY.invoke() as FirebaseAnalytics
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        adManager = AppAdsManager(this, remoteValues).also {
            it.timeSpan = APP_OPEN_KEY
            it.canShowAds = true
            it.debugLogs = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            it.remoteConfig = RemoteConfigHolder(this, it)
            // The security-question and fingerprint screens are excluded by name (AppLifecycleObserver
            // skips the activities listed here).
            it.excludedActivities.add("activities.setupNewPassword.SecurityQuestions")
            it.excludedActivities.add("activities.TransparentFingerPrint")
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))
        FirebaseMessaging.getInstance().subscribeToTopic(PUSH_TOPIC)
        // Start-up purchase check (HOME's billing manager): SUBSCRIPTION_DONE follows the store's purchases.
        billing.SubscriptionActivity.getInstance().startPurchaseCheck(this)
    }

    companion object {
        /** Remote-config key of the app-open ad unit (the manager's timeSpan). */
        const val APP_OPEN_KEY = "APP_OPEN"
        const val PUSH_TOPIC = "ProtectiveScreenGuard"

        /**
         * The remote-config keys the app reads, with their defaults. A unit id of "" turns its
         * slot off until the remote config names one.
         */
        val remoteValues: Map<String, Any?> = linkedMapOf(
            "AD_ENABLED" to "true",
            APP_OPEN_KEY to "",
            "INTERSTITIAL_SPLASH" to "",
            "INTERSTITIAL_HOME" to "",
            "INTERSTITIAL_EXIT" to "",
            "INTERSTITIAL_LANGUAGE_FIRST" to "",
            "INTERSTITIAL_LANGUAGE" to "",
            "INTERSTITIAL_ONBOARD" to "",
            "INTERSTITIAL_APP_LOCK" to "",
            "INTERSTITIAL_INTRUDER_ALERT" to "",
            "RESERVE_INTERSTITIAL" to "",
            "NATIVE_HOME" to "",
            "NATIVE_LANGUAGE_FIRST" to "",
            "NATIVE_LANGUAGE" to "",
            "NATIVE_ONBOARD" to "",
            "NATIVE_HIDE_OVERLAY" to "",
            "NATIVE_INTRUDER_SELFIE" to "",
            "NATIVE_INTRUDER_ALERT" to "",
            "NATIVE_APP_LOCKER" to "",
            "RESERVE_NATIVE" to "",
            "RESERVE_NATIVE_SECOND" to "",
            "promotional_banner_ad_id" to "",
            "promotional_icon__ad_id" to ""
        )

        /** Set in onCreate; Java reads it as the static field App.instance. */
        lateinit var instance: App

        /** The one native-ad holder (reserve slots and screen slots). */
        @JvmStatic
        fun getNativeAdHolder(): NativeAdHolder = instance.nativeAdSlots

        /** The one house-promo helper (downloads and shows promo banners and icons). */
        @JvmStatic
        fun getAdDisplayHelper(): AdDisplayHelper = instance.promoAds

        /** Analytics event: the screen (or promo) is the event name, the action its "event" value. */
        @JvmStatic
        fun logEvent(screen: String, event: String) {
            val params = Bundle()
            params.putString("event", event)
            instance.analytics.logEvent(screen, params)
        }
    }
}
