/*
 * Runs the app-lock screen: a four-digit PIN pad in front of a list of installed apps, and a
 * switch that turns the lock service on or off. onCreate sends a user with no PIN yet to password
 * setup. Otherwise it wires the pad, search box, checkbox and switch to listener objects and loads
 * non-system apps off the main thread into appList for loadInstalledApps to sort. Turning the
 * switch on goes through toggleAppLock, which needs overlay and usage-access permission first;
 * onActivityResult calls toggleAppLock again once the user returns from those settings screens.
 * setAppLockEnabled records SERVICE_FROM_APPLOCK and starts or stops MutualService only when
 * SERVICE_FROM_HOME is not set.
 */
package com.example.screenguard.activities.appLock

import app.dispatch.MultiTypeHolder
import app.overlay.ActionReceiver
import app.overlay.CompatUtils
import callbacks.ActivityResultCallback
import app.callbacks.CheckedChangeHandler
import app.callbacks.DialogClickListener
import app.callbacks.MultiTextWatcher
import app.lockcontrol.ButtonClickListener
import app.lockcontrol.EnableSwitchRunnable
import app.lockcontrol.LaunchSetupCoroutine
import app.lockcontrol.LoadLauncherAppsCoroutine
import app.lockcontrol.LoadRecyclerCoroutine
import app.lockcontrol.LockClickListener
import app.lockcontrol.PinPadClickListener
import app.lockcontrol.SwitchListener
import navigation.NavigationCallback
import binding.ActivityAppLockBinding
import app.lockcontrol.AppLockLazyFactory
import com.example.screenguard.Ads.App
import utils.AppUtils
import extensions.getBatteryPercentage
import extensions.getStringRes
import extensions.isFingerprintSupported
import extensions.showBatteryWarning
import extensions.showDialogMessage
import ads.InterstitialAdManager
import androidx.activity.result.contract.ActivityResultContracts
import app.lockcontrol.checkAdsCoroutine
import com.example.screenguard.R
import com.example.screenguard.Services.MutualService
import com.example.screenguard.activities.BaseActivity
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import java.util.concurrent.Executor

class AppLockActivity : BaseActivity() {

    companion object {
        /**
         * Used as the mode for every getSharedPreferences call here, where 0 is
         * Context.MODE_PRIVATE, and as the first argument to ButtonClickListener.
         */
        const val DEFAULT_FLAG = 0
    }
    /**
     * Built on first access, which is setContentView in onCreate. The factory result is cast, so a
     * factory that returns another type fails there with a ClassCastException.
     */
    val binding by lazy { AppLockLazyFactory(this, 1).invoke() as ActivityAppLockBinding }
    @JvmField val lazyPinView = lazy(AppLockLazyFactory(this, 0))
    @JvmField var job: InterstitialAdManager? = null
    /**
     * Holds zero to four digits. appendPinDigit grows it and clearPin resets it, and its length
     * matches the number of dot views showing a bullet.
     */
    @JvmField var enteredPin = ""
    val packageList by lazy { ArrayList<ApplicationInfo>() }
    //LIST OF EXISTING APPS
    val appList by lazy { ArrayList<ApplicationInfo>() }
    /**
     * Starts true; onResume sets it false only when MutualService is running and
     * SERVICE_FROM_APPLOCK is set, and nothing in this class sets it back.
     */
    @JvmField var serviceCheckEnabled = true
    /**
     * Request codes that onActivityResult uses to tell which settings screen the user is returning
     * from.
     */
    val REQUEST_NOTIFICATIONS = 100
    val REQUEST_OVERLAY = 200
    val REQUEST_USAGE_ACCESS = 300
    @JvmField val lazyPinDialogView = lazy(AppLockLazyFactory(this, 2))
    val loadingDialog: ProgressDialog by lazy { ProgressDialog(this) }
    //TODO:Fingerprint
    lateinit var biometricPrompt: MultiTypeHolder
    /**
     * Both are assigned only when isFingerprintSupported is true; reading either one otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var executor: Executor
    lateinit var fingerprintManager: FingerprintManager
    var fingerPrintCheck = false
    // The first full load, and the newest list load: a newer one cancels the one before it.
    var installedAppsJob: Job? = null
    var loadAppsJob: Job? = null
    //TODO:StartForResult
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Registered in onCreate and unregistered in onDestroy. The pairing matters because
     * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered.
     */
    val actionReceiver = ActionReceiver(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lock portrait mode
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)

        // Not cancelable, so neither back nor an outside touch can dismiss it while loading.
        loadingDialog.apply {
            setMessage("Loading...")
            setCancelable(false)
        }


        //TODO:UI Change
        binding.includedLayout.actionButton.text =
            getStringRes(this, R.string.lock_ur_apps)
        binding.includedLayout.lockSwitch.apply {
            visibility = View.VISIBLE
            setOnCheckedChangeListener(SwitchListener(0, this@AppLockActivity, binding))
        }

        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultCallback(this, 3))
        // A missing or false FirstTime flag means no PIN exists yet, so the user goes to
        // SetUpNewPassActivity with FromFirstTime=AppLock. finish() does not return from onCreate:
        // listener wiring, app loading and receiver registration below still run.
        val sharedPrefs = getSharedPreferences("PinFirstTime",DEFAULT_FLAG)
        if (!sharedPrefs.getBoolean("FirstTime",false)) {
            //If FirstTime is false
            val bundle = Bundle()
            bundle.putString("FromFirstTime","AppLock")

            val launchSetupPass = Intent(this@AppLockActivity, SetUpNewPassActivity::class.java)
            launchSetupPass.putExtras(bundle)
            startActivity(launchSetupPass)
            finish()
        } else {
            // With a PIN stored, the pad asks for the existing PIN. nextButton and, when
            // supported, fingerprintButton lead to LockClickListener with selectors 1 and 0.
            binding.pinBinding.apply {
                titleText.apply {
                    isSelected = true
                    text = getStringRes(this@AppLockActivity, R.string.enter_old_pin)
                }
                backButton.setOnClickListener(PinPadClickListener(this@AppLockActivity, 10))
                if (isFingerprintSupported(this@AppLockActivity)) {
                    fingerprintButton.visibility = View.VISIBLE
                    executor = ContextCompat.getMainExecutor(this@AppLockActivity)
                    fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                    fingerprintButton.setOnClickListener(
                        LockClickListener(this@AppLockActivity,binding,
                            0
                        )
                    )
                }
                forgotView.visibility = View.VISIBLE
                forgotView.setOnClickListener(
                    PinPadClickListener(this@AppLockActivity,
                        11
                    )
                )
                nextButton.setOnClickListener(
                    LockClickListener(this@AppLockActivity,binding,
                        1
                    )
                )
            }
        }

        binding.includedLayout.actionButton.setOnClickListener(PinPadClickListener(this@AppLockActivity, 12))
        binding.searchInput.addTextChangedListener(
            MultiTextWatcher(this, 2)
        )

        val preferences = com.example.screenguard.utils.MyPrefs.getPreferences(this)
        com.example.screenguard.utils.MyPrefs.preferences = preferences
        // The checkbox is restored from IS_CHECKBOX_CHECKED_APP_LOCK, default false, before its
        // listener is attached, so restoring the state does not fire CheckedChangeHandler.
        val isChecked = preferences!!.getBoolean("IS_CHECKBOX_CHECKED_APP_LOCK", false)
        binding.checkBox.isChecked = isChecked
        binding.checkBox.setOnCheckedChangeListener(
            CheckedChangeHandler(
                this@AppLockActivity,
                3
            ))

        //TODO:Buttons Click
        binding.pinBinding.apply {
            // The selector passed is not the digit value: digitOne is 0 and digitZero is 9.
            digitOne.setOnClickListener(PinPadClickListener(this@AppLockActivity, 0))
             digitTwo.setOnClickListener(PinPadClickListener(this@AppLockActivity, 1))
            digitThree.setOnClickListener(PinPadClickListener(this@AppLockActivity, 2))
            digitFour.setOnClickListener(PinPadClickListener(this@AppLockActivity, 3))
            digitFive.setOnClickListener(PinPadClickListener(this@AppLockActivity, 4))
            digitSix.setOnClickListener(PinPadClickListener(this@AppLockActivity, 5))
            digitSeven.setOnClickListener(PinPadClickListener(this@AppLockActivity, 6))
            digitEight.setOnClickListener(PinPadClickListener(this@AppLockActivity, 7))
            digitNine.setOnClickListener(PinPadClickListener(this@AppLockActivity, 8))
            digitZero.setOnClickListener(PinPadClickListener(this@AppLockActivity, 9))
            deleteButton.setOnClickListener(ButtonClickListener(DEFAULT_FLAG,this,this@AppLockActivity))
        }

        // The suspend lambda is invoked directly with this coroutine as receiver and a null
        // continuation.
        lifecycleScope.launch { LoadRecyclerCoroutine(this@AppLockActivity, null).invoke(this, null) }
        // This job runs on its own Main scope, not lifecycleScope. onResume joins it so the
        // launcher pass waits until appList is filled.
        installedAppsJob = CoroutineScope(Dispatchers.Main).launch {
            val installedApps = withContext(Dispatchers.IO) {
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    .filterNot { (it.flags and ApplicationInfo.FLAG_SYSTEM) != 0 }
            }
            // appList is cleared and refilled back on the main thread after the IO read returns,
            // so the list is changed only from the main thread.
            appList.clear()
            appList.addAll(installedApps)
            loadInstalledApps(appList)
        }

        //TODO:Register Broadcast
        val intentFilter = IntentFilter().apply {
            addAction("offToggle")
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        // From API 34, receivers registered at runtime must state whether they are exported, so
        // that path goes through CompatUtils.registerReceiverCompat.
        if (Build.VERSION.SDK_INT >= 34) {
            CompatUtils.registerReceiverCompat(this, actionReceiver, intentFilter)
        } else {
            registerReceiver(actionReceiver, intentFilter)
        }

        lifecycleScope.launch {
            checkAdsCoroutine(this@AppLockActivity)
        }

    }


    /**
     * Back shows an interstitial only when job is non-null, so with no ad manager back does
     * nothing here. Every key returns false, reporting it as not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            job?.showInterstitial(false, NavigationCallback(this, 8))
        }
        return false
    }

    override fun onDestroy() {
        unregisterReceiver(actionReceiver)
        super.onDestroy()
    }

    /**
     * Each return to the screen clears the search filter, hides the keyboard and brings the switch
     * back in line with the running service.
     */
    override fun onResume() {
        super.onResume()
        binding.searchInput.setText("")
        val searchInput = binding.searchInput
        (searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(searchInput.windowToken, 0)
        //THIS IS FOR SWITCH
        val isServiceRunning = !(getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningServices(Integer.MAX_VALUE)
            .none { MutualService::class.java.name == it.service.className }
        // The switch shows on only if the service runs and was started from this screen. Example:
        // the service is running but SERVICE_FROM_APPLOCK is false, so the switch is unchecked.
        if (isServiceRunning){
            if (AppUtils.getBooleanSetting(this,"SERVICE_FROM_APPLOCK")){
                serviceCheckEnabled = false
                (binding.includedLayout.lockSwitch as SwitchMaterial).isChecked = true
            } else {
                (binding.includedLayout.lockSwitch as SwitchMaterial).isChecked = false
            }
        } else {
            (binding.includedLayout.lockSwitch as SwitchMaterial).isChecked = false
        }

        // Launcher activities are queried on IO. installedAppsJob.join() then makes
        // LoadLauncherAppsCoroutine wait for the first full load, or return at once if it already
        // finished.
        lifecycleScope.launch {
            val launcherApps = withContext(Dispatchers.IO) {
                packageManager.queryIntentActivities(
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                    PackageManager.MATCH_ALL
                ).map { it.activityInfo.packageName }
            }
            installedAppsJob?.join()
            LoadLauncherAppsCoroutine(this@AppLockActivity, null).invoke(this, null)
        }
    }


    /**
     * Checks run in a fixed order: overlay permission, then usage access, then the switch state. A
     * missing permission opens its settings screen, and onActivityResult comes back here once it
     * is granted.
     */
    fun toggleAppLock() {
        if (Settings.canDrawOverlays(this)) {
            if (hasUsageAccess()) {
                if ((binding.includedLayout.lockSwitch as SwitchMaterial).isChecked) {
                    // When the switch is checked, a full-screen, non-cancelable dialog is built
                    // and PREFS_AppLocker is stored as true. This branch does not call
                    // setAppLockEnabled itself.
                    val dialog = Dialog(this).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setContentView(R.layout.flag_dialog_layout)
                        window?.setBackgroundDrawableResource(android.R.color.transparent)

                        val layoutParams = WindowManager.LayoutParams().apply {
                            copyFrom(window!!.attributes)
                            width = WindowManager.LayoutParams.MATCH_PARENT
                            height = WindowManager.LayoutParams.MATCH_PARENT
                        }
                        window!!.attributes = layoutParams
                        if (!isShowing) {
                            show()
                            // The okay view comes from flag_dialog_layout; !! throws a
                            // NullPointerException if the layout lacks that id.
                            val okay = findViewById<TextView>(R.id.okay)
                            okay!!.setOnClickListener(
                                DialogClickListener(this@AppLockActivity,this,
                                    1
                                ))
                        }
                    }
                    val sharedPreferences = getSharedPreferences("PREFS_AppLocker", DEFAULT_FLAG)
                    sharedPreferences.edit().putBoolean("PREFS_AppLocker", true)
                        .apply()
                } else {
                    // Turning off stops or keeps the service through setAppLockEnabled(false) and
                    // stores PREFS_AppLocker as false.
                    setAppLockEnabled(false)
                    val sharePref = getSharedPreferences("PREFS_AppLocker", DEFAULT_FLAG)
                    sharePref.edit().putBoolean("PREFS_AppLocker", false).apply()
                }
            } else {
                // While usage access is missing, the switch falls back to the stored
                // PREFS_AppLocker flag or a running MutualService. Example: the flag is false and
                // no service runs, so the switch goes back to unchecked.
                startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS)
                (binding.includedLayout.lockSwitch as SwitchMaterial).isChecked = (getSharedPreferences("PREFS_AppLocker", DEFAULT_FLAG).getBoolean("PREFS_AppLocker", false)) ||
                        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                            .getRunningServices(Int.MAX_VALUE)
                            .any { MutualService::class.java.name == it.service.className }
            }
        } else {
            (binding.includedLayout.lockSwitch as SwitchMaterial).isChecked = (getSharedPreferences("PREFS_AppLocker", DEFAULT_FLAG).getBoolean("PREFS_AppLocker", false)) ||
                    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                        .getRunningServices(Int.MAX_VALUE)
                        .any { MutualService::class.java.name == it.service.className }
            if (!Settings.canDrawOverlays(this)) {
                // The package: URI opens this app's own entry in the overlay permission screen.
                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")), REQUEST_OVERLAY)
            }

        }
    }


    /**
     * Only MODE_ALLOWED counts as access. MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all return
     * false.
     */
    fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Enabling is refused below the stored battery threshold, default 10. Example: 8 percent is
     * below 10, so the switch is unchecked, a warning shows and nothing else happens. In both
     * directions the switch is disabled until EnableSwitchRunnable runs 2000 ms later.
     */
    fun setAppLockEnabled(enable: Boolean) {
        if (enable) {
            val batteryPercent = getBatteryPercentage(this)
            if (batteryPercent < AppUtils.getIntSetting(this, 10, "KEY_BATTER_PERCENTAGE")) {
                (binding.includedLayout.lockSwitch as SwitchMaterial).isChecked = false
                showBatteryWarning(this)
                return
            }
            (binding.includedLayout.lockSwitch as SwitchMaterial).isEnabled = false
            (binding.includedLayout.lockSwitch as SwitchMaterial).isChecked = true
            AppUtils.setBooleanSetting(this, "SERVICE_FROM_APPLOCK", true)
            // The service starts or stops only when SERVICE_FROM_HOME is false, so a service that
            // flag accounts for keeps running when this screen turns off.
            if (!AppUtils.getBooleanSetting(this, "SERVICE_FROM_HOME")) {
                AppUtils.startMutualService()
            }
            Handler(Looper.getMainLooper()).postDelayed(EnableSwitchRunnable(this, 1),2000)
        } else {
            (binding.includedLayout.lockSwitch as SwitchMaterial).isEnabled = false
            AppUtils.setBooleanSetting(this, "SERVICE_FROM_APPLOCK", false)
            if (!AppUtils.getBooleanSetting(this, "SERVICE_FROM_HOME")) {
                AppUtils.stopMutualService()
            }
            Handler(Looper.getMainLooper()).postDelayed(EnableSwitchRunnable(this, 0),2000)
        }
    }

    /**
     * Each call cancels the previous loadAppsJob, so only the newest list reaches
     * LaunchSetupCoroutine. Lockable apps are found on IO and placed first, with the rest keeping
     * their original order.
     */
    fun loadInstalledApps(list: ArrayList<ApplicationInfo>) {
        val sortedApps = ArrayList<ApplicationInfo>()
        loadAppsJob?.cancel()
        loadAppsJob = lifecycleScope.launch(Dispatchers.Main) {
            // Lockable apps first, the rest after them
            val lockableApps = withContext(Dispatchers.IO) {
                list.filter { AppUtils.isLockableApp(this@AppLockActivity, it.packageName) }
            }
            sortedApps.addAll(lockableApps)
            // Example: list [A, B, C] with only B lockable gives [B, A, C]. contains compares by
            // equals, so each remaining app is checked against the whole lockable list.
            sortedApps.addAll(list.filter { !lockableApps.contains(it) })
            LaunchSetupCoroutine(null, this@AppLockActivity, sortedApps, ArrayList<ApplicationInfo>()).invoke(this, null)
        }
    }


    //on ACTIVITY RESULT
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_NOTIFICATIONS -> {
                val areRequiredChannelsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()

                if (areRequiredChannelsEnabled) {
                    if (Settings.canDrawOverlays(this)) {
                        if (hasUsageAccess()) {
                            toggleAppLock()
                        } else {
                            startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS)
                        }
                    } else {
                        startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), REQUEST_OVERLAY)
                    }
                } else {
                    this.showDialogMessage(getStringRes(this,R.string.press_to_settings))
                }
            }

            REQUEST_OVERLAY -> {
                if (Settings.canDrawOverlays(this)) {
                    if (hasUsageAccess()) {
                        toggleAppLock()
                    } else {
                        startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS)
                    }
                } else {
                    this.showDialogMessage(getStringRes(this,R.string.you_need_to_allow_the_permission))
                }
            }

            REQUEST_USAGE_ACCESS -> {
                if (hasUsageAccess()) {
                    toggleAppLock()
                } else {
                    this.showDialogMessage(getStringRes(this,R.string.allow_usage_access_settings))
                }
            }
        }
    }

    // Marks the first empty PIN dot and appends the digit, up to four digits
    fun appendPinDigit(digit: String) {
        val pinBinding = binding.pinBinding
        // The dots are checked in order and the first empty one is filled. Example: with
        // enteredPin "12", dot3 gets the bullet and the PIN becomes "123". If all four dots
        // already show text, the digit is dropped even when enteredPin is shorter.
        if (enteredPin.length < 4) {
            if (pinBinding.dot1.text.toString() == "") {
                pinBinding.dot1.text = "\u2022"
                enteredPin += digit
            } else if (pinBinding.dot2.text.toString() == "") {
                pinBinding.dot2.text = "\u2022"
                enteredPin += digit
            } else if (pinBinding.dot3.text.toString() == "") {
                pinBinding.dot3.text = "\u2022"
                enteredPin += digit
            } else if (pinBinding.dot4.text.toString() == "") {
                pinBinding.dot4.text = "\u2022"
                enteredPin += digit
            }
        }
    }

    /**
     * Resets the PIN string and all four dots together, keeping the rule that the PIN length
     * equals the number of filled dots.
     */
    fun clearPin() {
        val pinBinding = binding.pinBinding
        enteredPin = ""
        pinBinding.dot1.text = ""
        pinBinding.dot2.text = ""
        pinBinding.dot3.text = ""
        pinBinding.dot4.text = ""
    }


}
