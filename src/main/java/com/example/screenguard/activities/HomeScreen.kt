/*
 * Runs the home screen: it shows a promotional banner, switches a guard service on and off, and
 * manages a switch for hiding notifications. onCreate decides whether to show the banner from the
 * cached promotion in FileChecks.primaryCache or to parse and load that data, wires the listeners,
 * then launches the setup and update coroutines. Turning the service on passes through overlay
 * permission, then usage access, then a confirmation dialog, with onActivityResult re-entering
 * requestOverlayPermission after each settings screen returns. onResume syncs the toggle, its
 * "on"/"off" tag and the switch with the running MutualService and the stored flags.
 * showServiceDialog reads that tag later.
 */
package com.example.screenguard.activities

import ads.InterstitialAdManager
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import binding.HomeScreenBinding
import colorpicker.ColorPickerBuilder
import com.example.screenguard.Ads.App
import com.example.screenguard.Services.MutualService
import com.example.screenguard.activities.appLock.AppLockActivity
import com.example.screenguard.utils.MyPrefs
import com.google.android.play.core.appupdate.AppUpdateManager
import app.callbacks.InAppUpdateCheckCoroutine
import app.callbacks.MultiNetworkCallback
import app.callbacks.loadHomeAds
import ads2.AdDisplayHelper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.callbacks.HomeScreenSetupCoroutine
import utils.AppUtils
import kotlinx.coroutines.launch
import promotion.PromotionModel
import app.overlay.ActionReceiver
import androidx.activity.result.ActivityResultLauncher
import app.dialog.FileChecks
import app.callbacks.AlertDialogHelper
import timer.ColorPickerCallback
import app.callbacks.HomeScreenLambda
import app.callbacks.HomeUpdateHandler
import app.callbacks.ReviewFlowListener
import util.ViewUtils
import java.util.Locale
import kotlin.random.Random

@Suppress("DEPRECATION")
class HomeScreen : BaseActivity() {
    /**
     * Backs the binding property; the first read of binding, in setContentView below, triggers it,
     * and the getter casts the stored value to HomeScreenBinding on every read.
     */
    private val bindingLazy = lazy(HomeScreenLambda(this, 0))

    val binding: HomeScreenBinding
        get() = bindingLazy.value as HomeScreenBinding

    @JvmField var resultLauncher: ActivityResultLauncher<String>? = null

    /**
     * Request codes that tell onActivityResult which settings screen has returned;
     * overlayRequestCode is a public field so other classes can read it.
     */
    private val notificationRequestCode = 100
    @JvmField val overlayRequestCode = 200
    private val usageAccessRequestCode = 300

    /**
     * Must be one of the four keys matched in saveLayerSelection; any other value, the empty
     * default included, makes saveLayerSelection write nothing.
     */
    @JvmField var selectedLayer = ""

    private val notificationHelper by lazy(HomeScreenLambda(this, 2))

    private val colorConfigHelper by lazy(HomeScreenLambda(this, 1))

    /**
     * Unregistered in onDestroy, so it must have been registered before then, or
     * unregisterReceiver throws IllegalArgumentException.
     */
    @JvmField val overlayResultListener = ActionReceiver(this, 1)

    private val fileStorageManager by lazy(HomeScreenLambda(this, 3))

    // Set when the notification listener settings were opened and the result is checked on return
    @JvmField var awaitingNotificationAccess = false
    @JvmField var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null
    /**
     * Set by onKeyDown before the exit screen opens, and reset by the next onResume, which uses it
     * to request the review flow once.
     */
    @JvmField var backPressed = false
    @JvmField var bannerAdLoader: InterstitialAdManager? = null

    @JvmField var iconAdLoader: InterstitialAdManager? = null

    /**
     * Index into primaryCache.imageName of the banner to show; it is 0 on a new instance and may
     * be replaced at random in onResume.
     */
    @JvmField var bannerIndex = 0

    // The update manager of the daily in-app update check (InAppUpdateCheckCoroutine).
    @JvmField var inAppReviewHelper: AppUpdateManager? = null

    /**
     * Registered in onResume and unregistered in onPause, so it is active only while the screen is
     * in the foreground; the calls must stay paired because unregistering a callback that is not
     * registered throws.
     */
    private val networkCallback = MultiNetworkCallback(this, 0)

    companion object {
        // Process-wide flag that navigateTo sets for targets 1 to 4 but not for the exit target 5;
        // nothing in this class resets it.
        @kotlin.jvm.JvmField
        var isNavigating: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)
        // Banner handling runs only with a network. If PROM_BN_AD_DOWNLOAD is true and the cached
        // promotion has image names, the banner is shown when its file is already downloaded;
        // otherwise loadPromoAds runs. If the flag is false, a non-null cache goes straight to the
        // ads helper and a null cache goes to loadPromoAds.
        if(ViewUtils.isNetworkAvailable(this)) {
            val sharedPreferences = MyPrefs.getPreferences(this)
            val prbnadval = sharedPreferences.getBoolean("PROM_BN_AD_DOWNLOAD", false)
            if (prbnadval) {
                val promotionModel: PromotionModel? = FileChecks.primaryCache
                if(promotionModel!=null&&promotionModel.imageName!=null) {
                    // On a new instance bannerIndex is still 0 here, so only the first image name
                    // is checked.
                    val lastIconAdName = FileChecks.primaryCache!!.imageName?.get(bannerIndex)
                    val fileCheckk = FileChecks.hasDownloadedFile(
                        this,
                        lastIconAdName,
                        "BannerAd"
                    )
                    if (fileCheckk) {
                        binding.promoBannerLayout.visibility = View.VISIBLE
                        AdDisplayHelper.showBanner(
                            binding.promoBannerImage, bannerIndex, FileChecks.primaryCache!!,
                            binding.promoBannerText, "homScrn_PromBN_Ad", this
                        )
                    }else{
                        loadPromoAds()
                    }
                }else{
                    loadPromoAds()
                }


            } else {
                if (FileChecks.primaryCache != null) {
                    AppUtils.getAdsHelper().loadAds(
                        this,
                        HomeUpdateHandler(this, 1)
                    )
                } else {
                    loadPromoAds()
                }
            }
        }
        lifecycleScope.launch {
            // Created here because onResume calls it with !! after a back press.
            reviewManager = ReviewManagerFactory.create(this@HomeScreen)
        }
        lifecycleScope.launch {
            binding.toggleButton.setOnClickListener { requestOverlayPermission() }
        }
        lifecycleScope.launch {
            binding.hideNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (isNotificationAccessGranted()) {
                        awaitingNotificationAccess = false
                        AppUtils.putBoolean(this@HomeScreen, "HIDE_NOTIFICATION", true)
                    } else {
                        // Unchecking fires this same listener again with isChecked false, which
                        // clears awaitingNotificationAccess and stores false. The flag is
                        // therefore set on the next line, after that nested call, or it would be
                        // lost.
                        binding.hideNotificationSwitch.isChecked = false
                        awaitingNotificationAccess = true
                        startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                    }
                } else {
                    awaitingNotificationAccess = false
                    AppUtils.putBoolean(this@HomeScreen, "HIDE_NOTIFICATION", false)
                }
            }
        }
        // The setup runs after the inline listeners above, so its toggle (permission chain) and
        // notification switch listeners are the ones kept.
        lifecycleScope.launch { HomeScreenSetupCoroutine(this@HomeScreen, null).invoke(this, null) }
        loadHomeAds()
        lifecycleScope.launch { InAppUpdateCheckCoroutine(this@HomeScreen, null).invoke(this, null) }
    }

    /**
     * Back marks backPressed and opens the exit screen. False is returned for every key and
     * super.onKeyDown is never called.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true
            navigateTo(5)
        }
        return false
    }

    /**
     * Each branch handles one settings screen on return. Notifications enabled re-enters the
     * chain, or opens overlay settings if overlay permission is still missing. Overlay granted
     * re-enters requestOverlayPermission, which moves on to the usage-access check. The
     * usage-access branch only shows a toast on denial and does not re-enter the chain, so the
     * user has to tap the toggle again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            notificationRequestCode -> {
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    if (Settings.canDrawOverlays(this)) requestOverlayPermission() else startActivityForResult(Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION), overlayRequestCode)
                } else ViewUtils.showToast(this, ViewUtils.getLocalizedString(this, 2132017643))
            }
            overlayRequestCode -> {
                if (Settings.canDrawOverlays(this)) requestOverlayPermission() else ViewUtils.showToast(this, ViewUtils.getLocalizedString(this, 2132017665))
            }
            usageAccessRequestCode -> {
                if (!hasUsageStatsPermission()) {
                    ViewUtils.showToast(this@HomeScreen, ViewUtils.getLocalizedString(this,2132017896))
                }
            }
        }
    }

    /**
     * Maps 1 to 5 onto the app lock, settings, in-app, hide-overlay and exit screens, each started
     * with an empty Bundle as extras; any other number does nothing.
     */
    fun navigateTo(targetScreen: Int) {
        Log.d("TAG", "gotoNext")
        when (targetScreen) {
            1 -> {
                isNavigating=true
                val intent = Intent(this, AppLockActivity::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivity(intent)
            }
            2 -> {
                isNavigating=true
                val intent = Intent(this, SettingsActivity::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivity(intent)
            }
            3 -> {
                isNavigating=true
                val intent = Intent(this, InappScreen::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivity(intent)
            }
            4 -> {
                isNavigating=true
                val intent = Intent(this, HideOverlayActivity::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivity(intent)
            }
            5 -> {
                val intent = Intent(this, ExitScreen::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivity(intent)

            }
        }

    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the receiver is released while the activity is
        // still valid.
        unregisterReceiver(overlayResultListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(networkCallback)

        // Refresh ads
        if (FileChecks.primaryCache != null && ViewUtils.isNetworkAvailable(this)) {
            val cacheCondition =  FileChecks.allFilesExist(this, FileChecks.primaryCache!!.imageName,"BannerAd")
            if(cacheCondition) {
                // With more than one image a new index is drawn each resume; for example, size 3
                // gives nextInt(3), which is 0, 1 or 2.
                if(FileChecks.primaryCache!=null&&FileChecks.primaryCache!!.imageName!!.size > 1) {
                    val randomIndex = Random.nextInt(FileChecks.primaryCache!!.imageName!!.size)
                    bannerIndex = randomIndex
                }

                binding.promoBannerLayout.visibility = View.VISIBLE
                AdDisplayHelper.showBanner(
                    binding.promoBannerImage, bannerIndex, FileChecks.primaryCache!!,
                    binding.promoBannerText, "homScrn_PromBN_Ad", this
                )
            }
        } else {
            binding.promoBannerLayout.visibility = View.GONE
        }


        // In-app review request
        if (backPressed) {
            backPressed = false
            val sharedPreferences = MyPrefs.getPreferences(this)
            MyPrefs.preferences = sharedPreferences
            if (!sharedPreferences.getBoolean("REVIEW_DIALOG", false)) {
                val request = reviewManager!!.requestReviewFlow()
                request.addOnCompleteListener(ReviewFlowListener(this))
            }
        }


        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var status = false
        // Newer Android versions still report the caller's own services here, which is enough to
        // find MutualService by class name.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (MutualService::class.java.getName() == service.service.className) {
                status = true
                break
            }
        }

        // Check service status
        if (status && AppUtils.getBoolean(this, "SERVICE_FROM_HOME")) {
            binding.toggleButton.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    2131231139,
                    null
                )
            )
            // showServiceDialog compares this tag with "off" to choose between the confirmation
            // dialog and turning the service off.
            binding.toggleButton.tag = "on"

            binding.hideNotificationLayout.visibility = View.VISIBLE

            binding.hideNotificationSwitch.isChecked =
                AppUtils.getBoolean(this, "HIDE_NOTIFICATION")


        } else {
            binding.toggleButton.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    2131231137,
                    null
                )
            )
            binding.toggleButton.tag = "off"
            binding.hideNotificationLayout.visibility = View.GONE
            AppUtils.putBoolean(this, "HIDE_NOTIFICATION", false)

            binding.hideNotificationSwitch.isChecked = false

        }


        // On return from the listener settings, access is checked again and the result is stored
        // in both the preference and the switch. On Samsung devices at or below Android 10 the
        // layer choice is saved first.
        if (awaitingNotificationAccess) {
            val manufacturer = Build.MANUFACTURER
            val lf=manufacturer.lowercase(Locale.ROOT)
            if(lf == "samsung" && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
            saveLayerSelection()
            }
            if (isNotificationAccessGranted()) {
                AppUtils.putBoolean(this, "HIDE_NOTIFICATION", true)
                binding.hideNotificationSwitch.isChecked = true
            } else {
                AppUtils.putBoolean(this, "HIDE_NOTIFICATION", false)
                binding.hideNotificationSwitch.isChecked = false
            }
        }
        val sharedPreferences = MyPrefs.getPreferences(this)
        MyPrefs.preferences = sharedPreferences
        val subcriInfo = sharedPreferences.getBoolean("SUBSCRIPTION_DONE",false)
        // A missing SUBSCRIPTION_DONE key counts as not subscribed, so the premium button is
        // shown.
        if (!subcriInfo) {
            (binding.toolbar.premiumButton as AppCompatImageView).visibility = View.VISIBLE
        } else {
            (binding.toolbar.premiumButton as AppCompatImageView).visibility = View.GONE
        }
    }

    @Suppress("DEPRECATION")
    fun isNotificationAccessGranted(): Boolean {
        val packageName = packageName
        val flat: String? = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return if (!TextUtils.isEmpty(flat)) {
            flat!!.split(":").toTypedArray().filter {
                TextUtils.equals(
                    packageName,
                    ComponentName.unflattenFromString(it)?.packageName
                )
            }.isNotEmpty()
        } else false
    }

    private fun hasUsageStatsPermission(): Boolean {
        val appOps = getSystemService("appops") as AppOpsManager
        // The result 0 is AppOpsManager.MODE_ALLOWED; every other mode, the default mode included,
        // counts as not granted.
        return appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), packageName) == 0
    }

    fun loadPromoAds(){
        if(ViewUtils.isNetworkAvailable(this)){
            // With a null cache, the two JSON strings come from the app's ad manager; a missing
            // manager or key becomes "", and "" or "//" is treated as no data. Each list is parsed
            // in its own try, so a bad banner string does not stop the icon parse or the final
            // loadAds call. With a cache present, the banner is shown directly at bannerIndex.
            if (FileChecks.primaryCache == null) {

                    try {


                        val promBnAdResult = (application as App).adManager?.getPref("promotional_banner_ad_id")?:""
                        val promIcAdResult = (application as App).adManager?.getPref("promotional_icon__ad_id")?:""
                        // The TypeToken keeps the generic List<PromotionModel> type at runtime, so
                        // Gson builds PromotionModel elements rather than maps.
                        val type = object : TypeToken<List<PromotionModel>>() {}.type

                        Log.e("TAG", "promBnAdresult: $promBnAdResult")
                        Log.e("TAG", "promotional_icon__ad_id: $promIcAdResult")

                        // Parse promBnAd
                        if (promBnAdResult.isNotEmpty()&&promBnAdResult != "//") {
                            try {
                                val promBnAdList: List<PromotionModel>? =
                                    Gson().fromJson(promBnAdResult, type)
                                // isNullOrEmpty covers both a null result from Gson and an empty
                                // JSON array.
                                if (!promBnAdList.isNullOrEmpty()) {
                                    Log.e("TAG", "promBnAdList.size: ${promBnAdList.size}")
                                    FileChecks.pendingFiles = promBnAdList
                                    // The first element becomes the cache that the onCreate and
                                    // onResume banner paths read; the full list goes to
                                    // pendingFiles.
                                    FileChecks.primaryCache = promBnAdList[0]
                                } else {
                                    Log.e("promBnAd", "Parsed promotion lists are null or empty.")
                                    binding.promoBannerLayout.visibility = View.GONE
                                   }
                            } catch (e: Exception) {
                                Log.e("promBnAd", "Error parsing JSON: ${e.message}")
                             }
                        } else {
                            binding.promoBannerLayout.visibility = View.GONE
                            Log.e("promBnAd", "Ad results are null or empty.")
                         }

                        // Parse promIcAd
                        if (promIcAdResult.isNotEmpty()&&promIcAdResult != "//") {
                            try {
                                val promIcAdList: List<PromotionModel>? =
                                    Gson().fromJson(promIcAdResult, type)
                                if (!promIcAdList.isNullOrEmpty()) {
                                    Log.e("TAG", "promBnAdList.size: ${promIcAdList.size}")
                                    // The icon list goes to a separate pair of fields, so icon
                                    // data never replaces the banner cache.
                                    FileChecks.downloadedFiles = promIcAdList
                                    FileChecks.secondaryCache = promIcAdList[0]
                                } else {
                                    Log.e("promIcAd", "Parsed promotion lists are null or empty.")

                                }
                            } catch (e: Exception) {
                                Log.e("promIcAd", "Error parsing JSON: ${e.message}")

                            }
                        } else {
                            Log.e("promIcAd", "Ad results are null or empty.")
                        }



                        AppUtils.getAdsHelper()
                            .loadAds(
                                this,
                                HomeUpdateHandler(this, 2)
                            )
                    } catch (e: Exception) {
                        Log.e("promAd", "Error parsing JSON:1 ${e.message}")

                    }


            } else {
                binding.promoBannerLayout.visibility = View.VISIBLE
                if (FileChecks.primaryCache != null) {
                    AdDisplayHelper.showBanner(
                        binding.promoBannerImage, bannerIndex, FileChecks.primaryCache!!,
                        binding.promoBannerText, "homScrn_PromBN_Ad", this
                    )
                }
            }}}



    /**
     * Each call moves one step: it opens this app's overlay page if overlay permission is missing,
     * shows the service dialog if both permissions are held, or opens usage-access settings.
     * onActivityResult calls back here, so each grant moves the chain on.
     */
    fun requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            if (!Settings.canDrawOverlays(this)) startActivityForResult(Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)), overlayRequestCode)
        } else if (hasUsageStatsPermission()) showServiceDialog() else
            startActivityForResult(Intent("android.settings.USAGE_ACCESS_SETTINGS"), usageAccessRequestCode)
    }

    /**
     * A tag of "off" opens a non-cancelable, full-screen dialog whose button turns the service on;
     * any other tag turns the service off at once.
     */
    fun showServiceDialog() {
        if (binding.toggleButton.tag == "off") {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(2131558487)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams

            if (!dialog.isShowing) {
                dialog.show()

                val serviceButton = dialog.findViewById<TextView>(2131362156)!!
                serviceButton.setOnClickListener {
                    setServiceEnabled(true)
                    dialog.dismiss()
                }
            } } else {
            setServiceEnabled(false)
        }
    }





    /**
     * Clears the home flag and notification hiding, but stops the service only when
     * SERVICE_FROM_APPLOCK is false.
     */
    fun resetServiceState() {
        AppUtils.putBoolean(this, "SERVICE_FROM_HOME", false)
        binding.hideNotificationSwitch.isChecked = false
        binding.hideNotificationLayout.visibility = View.GONE
        AppUtils.putBoolean(this, "HIDE_NOTIFICATION", false)
        if (!AppUtils.getBoolean(this, "SERVICE_FROM_APPLOCK")) AppUtils.turnOffService()
    }

    /**
     * Turning on depends on the battery level compared with the int that AppUtils.getInt returns
     * for KEY_BATTER_PERCENTAGE (called with 10). For example, a result of 15 and a battery of 12
     * give 12 < 15, so the low-battery dialog shows and the toggle stays off.
     */
    fun setServiceEnabled(enable: Boolean) {
        if (enable) {AppUtils.logEvent("HomeScreen", "ScreenGuard_ON_Service")
            val custBat = ViewUtils.getBatteryLevel(this)
            val reqBat = AppUtils.getInt(
                this,
                10,
                "KEY_BATTER_PERCENTAGE"
            )
            if (custBat < reqBat) {
                ViewUtils.showLowBatteryDialog(this)
            } else {
                binding.toggleButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        2131231139
                    )
                )
                binding.toggleButton.tag = "on"
                binding.toggleButton.isEnabled = false
                AppUtils.putBoolean(this, "SERVICE_FROM_HOME", true)
                // The service is started only when SERVICE_FROM_APPLOCK is false;
                // SERVICE_FROM_HOME is recorded either way.
                if (!AppUtils.getBoolean(this, "SERVICE_FROM_APPLOCK")) AppUtils.turnOnService()
                // The toggle stays disabled for 2000 ms after each change, so taps in that time
                // are ignored; the off branch does the same.
                Handler(Looper.getMainLooper()).postDelayed({ binding.toggleButton.isEnabled = true }, 2000)
                binding.hideNotificationLayout.visibility = View.VISIBLE
            }
        } else {AppUtils.logEvent("HomeScreen", "ScreenGuard_OFF_Service")
            binding.toggleButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    2131231137
                )
            )
            binding.toggleButton.tag = "off"
            binding.toggleButton.isEnabled = false
            resetServiceState()
            Handler(Looper.getMainLooper()).postDelayed({ binding.toggleButton.isEnabled = true }, 2000)
            binding.hideNotificationLayout.visibility = View.GONE
            AppUtils.putBoolean(this, "HIDE_NOTIFICATION", false)
            binding.hideNotificationSwitch.isChecked = false
        }
    }

    /**
     * Builds three layers: two ovals of the same color, the first inset 8 px on each side and the
     * second filling the bounds, then the icon tinted with bgColor and inset 8 px. The result is
     * set as the top compound drawable, and the text gets the same color.
     */
    fun styleTextButton(textView: TextView, bgColor: Int) {
        val icon: Drawable = ContextCompat.getDrawable(this, 2131231023)!!
            .mutate()
            .also { it.setTint(bgColor) }

        val layerColor = ContextCompat.getColor(this, 2131099686)
        val layer2 = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(layerColor)
            setStroke(0, layerColor)
        }

        val layer1 = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(layerColor)
        }

        val layers = arrayOf<Drawable>(layer1, layer2, icon)
        val layerDrawable = LayerDrawable(layers).apply {
            setLayerInset(0, 8, 8, 8, 8)
            setLayerInset(1, 0, 0, 0, 0)
            setLayerInset(2, 8, 8, 8, 8)
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(null, layerDrawable, null, null)
        textView.setTextColor(bgColor)
    }

    fun saveLayerSelection() {
        // Exactly one of the four flags ends up true for a known layer key. The same editor is
        // reused, so each apply also commits the earlier puts.
        val settingsPref = getSharedPreferences("SettingsCheckBox", MODE_PRIVATE).edit()
        when (selectedLayer) {
            "circle_layer" -> {
                settingsPref.putBoolean("CheckBoxBoth", false).apply()
                settingsPref.putBoolean("CheckBoxSingle", false).apply()
                settingsPref.putBoolean("PREFS_CheckBoxCircle", true).apply()
                settingsPref.putBoolean("CheckBoxRow", false).apply()
            }
            "row_layer" -> {
                settingsPref.putBoolean("CheckBoxBoth", false).apply()
                settingsPref.putBoolean("CheckBoxSingle", false).apply()
                settingsPref.putBoolean("PREFS_CheckBoxCircle", false).apply()
                settingsPref.putBoolean("CheckBoxRow", true).apply()
            }
            "Both_layer" -> {
                settingsPref.putBoolean("CheckBoxBoth", true).apply()
                settingsPref.putBoolean("CheckBoxSingle", false).apply()
                settingsPref.putBoolean("PREFS_CheckBoxCircle", false).apply()
                settingsPref.putBoolean("CheckBoxRow", false).apply()
            }
            "single_layer" -> {
                settingsPref.putBoolean("CheckBoxBoth", false).apply()
                settingsPref.putBoolean("CheckBoxSingle", true).apply()
                settingsPref.putBoolean("PREFS_CheckBoxCircle", false).apply()
                settingsPref.putBoolean("CheckBoxRow", false).apply()
            }
        }
    }

    fun showColorPicker(type: Int) {
        val themePref = getSharedPreferences("ThemeColors", MODE_PRIVATE)
        try {
            val builder = ColorPickerBuilder(this)
            builder.setShowColorCode(false)
            // Types 3 to 6 pick which ThemeColors key supplies the starting color; an unset key or
            // any other type starts at black.
            val defaultColor = if (type == 3) themePref.getInt("BothColor", Color.BLACK)
            else if (type == 4) themePref.getInt("SingleColor", Color.BLACK)
            else if (type == 5) themePref.getInt("RowColor", Color.BLACK)
            else if (type == 6) themePref.getInt("CircleColor", Color.BLACK)
            else Color.BLACK
            builder.colorDefault = defaultColor
            // The chosen color is passed, with type, to AlertDialogHelper, which handles the
            // result.
            builder.setColorPickerDialogListener(AlertDialogHelper(type, 0, this))
            builder.setTitleId(ViewUtils.getLocalizedString(this, 2132017312))
            builder.setSelectedButtonText(ViewUtils.getLocalizedString(this, 2132017311))
            builder.setPickerButtonText(ViewUtils.getLocalizedString(this, 2132017313))
            builder.setCustomButtonText(ViewUtils.getLocalizedString(this, 2132017453))
            builder.setSliderText(ViewUtils.getLocalizedString(this, 2132017349))
            builder.setDefaultButtonText(ViewUtils.getLocalizedString(this, 2132017266))
            builder.setAllCustomColorsText(ViewUtils.getLocalizedString(this, 2132017253))
            builder.setLightText(ViewUtils.getLocalizedString(this, 2132017482))
            builder.setDarkText(ViewUtils.getLocalizedString(this, 2132017698))
            builder.setSaveButtonText(ViewUtils.getLocalizedString(this, 2132017758))
            builder.show()
            // ColorPickerCallback runs with the builder 1000 ms after the picker is shown. Any
            // exception while building or showing is swallowed, so the picker simply does not
            // appear.
            ViewUtils.runDelayed(1000L, ColorPickerCallback(1, this, builder))
        } catch (_: Exception) {
        }
    }

    /**
     * Words that start before a third of the letter count get the first color and the rest get the
     * second. Spaces count toward currentIndex but not toward totalLength. For example, "Dark Mode
     * Styles" has 14 letters, so boundary is 4. Dark starts at 0 and gets the first color; Mode
     * starts at 5 and Styles at 10, so both get the second. A trailing space is always appended.
     */
    fun setColoredTitle(title: String) {
        val words = title.split(" ")
        val totalLength = words.sumOf { it.length }
        val boundary = totalLength / 3
        var currentIndex = 0
        val spannableBuilder = SpannableStringBuilder()

        for (word in words) {
            val spannableWord = SpannableString(word)
            if (currentIndex < boundary) {
                spannableWord.setSpan(
                    ForegroundColorSpan(getColor(2131099686)),
                    0, word.length,
                    0
                )
            } else {
                spannableWord.setSpan(
                    ForegroundColorSpan(getColor(2131099714)),
                    0, word.length,
                    0
                )
            }
            spannableBuilder.append(spannableWord)
            spannableBuilder.append(" ")
            currentIndex += word.length + 1
        }

        // The title is compared with a string resource to choose which of the two title views
        // receives the text.
        if (title == getString(2132017468)) {
            binding.hideOverlayTitle.text = spannableBuilder
        } else {
            binding.styleTitle.text = spannableBuilder
        }
    }
}
