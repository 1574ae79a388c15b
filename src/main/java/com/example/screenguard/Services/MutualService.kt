/*
 * Keeps screen-dimming overlays and an app-lock PIN window in step with whichever app is in front,
 * as a foreground service. onStartCommand sets the locale, registers five action receivers once,
 * posts the notification and builds the overlay chosen in settings through applyOverlayMode. It
 * then starts the polling loop. checkForegroundApp reads recent usage events to find the
 * foreground package, then shows or hides the lock window and the overlay controls by checking
 * that package against two stored package lists. State is shared through the instance fields, the
 * static instance and ServiceFlags.currentApp, and stopOverlayService or onDestroy tears it down.
 */
package com.example.screenguard.Services

import androidx.core.app.NotificationCompat
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews
import holders.AddColorItemBinding
import overlay2.CircleOverlay
import com.example.screenguard.R
import app.callbacks.CaseDispatchLambda
import app.callbacks.ForegroundAppTimer
import compat.ReceiverCompat
import core.OverlayBinder
import binding.LockBinding
import app.overlay.ActionReceiver
import app.overlay.BrightnessOverlay
import app.overlay5.FloatingOverlay
import app.overlay4.OverlayController
import app.intruder.IntruderCamera
import model.AppData
import app.overlay2.ScreenReceiverHolder
import app.overlay2.PeriodicCheckTask
import app.overlay2.PinBackspaceListener
import app.overlay2.ServiceActionReceiver
import app.overlay2.ServiceClickListener
import app.overlay2.ServiceRunnable
import app.overlay2.SystemDialogReceiver
import utils.AppUtils
import state.ServiceFlags
import tasks.TaskRunnable
import com.example.screenguard.utils.MyPrefs
import util.ViewUtils
import java.util.Calendar
import java.util.Locale

class MutualService : Service() {

    companion object {

        /**
         * Set in both onCreate and onStartCommand, so code outside the service can reach the
         * running object. It is null before the first creation.
         */
        @JvmField var instance: MutualService? = null

        fun stopOverlayService(mutualService: MutualService) {
            // Broadcasts "offToggle" with "true", the counterpart of the "false" that
            // onStartCommand sends on every start.
            val b = Intent()
            b.action = "offToggle"
            b.addCategory(Intent.CATEGORY_DEFAULT)
            b.putExtra("offToggle", "true")
            mutualService.sendBroadcast(b)
            // Both features stop with the service, so neither flag may keep the other from starting it again.
            AppUtils.putBoolean(mutualService, "SERVICE_FROM_HOME", false)
            AppUtils.putBoolean(mutualService, "SERVICE_FROM_APPLOCK", false)

            // Pending posts on the three main-looper handlers are dropped first, so no queued
            // check or retry runs after the stop request. Reading delayHandler or retryHandler
            // here creates them if they were never used.
            mutualService.delayHandler.removeCallbacksAndMessages(null)
            mutualService.retryHandler.removeCallbacksAndMessages(null)
            mutualService.handlerLazy.value.removeCallbacksAndMessages(null)
            // Any exception from stopping is swallowed, so the caller gets no sign of a failed
            // stop.
            try {
                mutualService.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                mutualService.stopSelf()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Also passed to NotificationCompat.Builder as the channel id in onStartCommand.
     */
    val CHANNEL_NAME = "HideScreen Service"
    val CHANNEL_DESCRIPTION = "Foreground Service"
    /**
     * Inflated on the first lockBinding() call, and the same view is then reused for every show
     * and hide. Pin dots, texts and click listeners therefore persist between showings.
     */
    val bindingLazy = lazy { LockBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Digits typed so far, at most four. It is kept in step with the filled dots and reset by
     * clearPin.
     */
    @JvmField var enteredPin = ""
    /**
     * Main-looper handler for the ServiceRunnable posts: the 2 s startup post and the 100 ms
     * repeat at the end of checkForegroundApp.
     */
    val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Package that last passed the change check in checkForegroundApp. The when branches there
     * compare new events against it.
     */
    var lastPackage: String = ""
    /**
     * "" means no overlay is built. applyOverlayMode sets it to "Single", "Row", "Double" or
     * "Circle", and removeAllOverlays sets it back to "".
     */
    var flowCurrentMode = ""
    var currentPackage = ""
    /**
     * Packages from KEY_LIST_APP_HIDE_SHOW whose foreground appearance hides the overlay controls.
     * The list is reloaded on every check.
     */
    var listData = ArrayList<AppData>()
    /**
     * Entries from KEY_LIST_APP_LOCK. A matching entry with isLocked set brings up the PIN window.
     */
    var listDataLock = ArrayList<AppData>()
    /**
     * Duration given to a new ForegroundAppTimer each time showLockerView adds the lock window,
     * with intervalInMillis as its second value.
     */
    val stopWatchDurationInMillis: Long = 60000 // 1 minute in milliseconds
    val intervalInMillis: Long = 1000 // Update interval (1 second)
    /**
     * PIN the typed digits must equal. It is filled from the matching lock entry, or in
     * showLockerView from the stored list or the AppLock passcode.
     */
    var correctPin = ""
    /**
     * applyOverlayMode does nothing while this is false. It is false only during the
     * HIDE_NOTIFICATION window add.
     */
    var isOverlayVisible = true
    var lastDetectedPackage: String = ""
    /**
     * True right after applyOverlayMode has chosen a new mode. checkForegroundApp reads it once
     * and clears it.
     */
    var overlayRebuilt = false
    /**
     * Created on the first getOverlayHolder() call; every access in this class goes through that
     * method.
     */
    val overlayHolderLazy = lazy { OverlayController(this) }

    /**
     * Each handler runs one PeriodicCheckTask posted on the first start. Both are cleared by
     * stopOverlayService and onDestroy.
     */
    val delayHandler by lazy { Handler(Looper.getMainLooper()) }
    val retryHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Its serviceRef and receiver are set on the first start. The receiver is registered when the
     * lock window is shown and unregistered when it is hidden.
     */
    val dialogWatcher by lazy { ScreenReceiverHolder(this) }

    /**
     * Each receiver is tied to one action in registerReceivers: RECEIVER_APP_LOCK_LAYER_REMOVER,
     * SWAP_LAYERS, RECEIVER_APP_CHANGE_SHAPE_OPACITY, RECIEVER_APP_PWD_FORGOTT and
     * CLEAR_SELFI_DATA, in field order.
     */
    val lockerRemoverReceiver = ServiceActionReceiver(this, 2)
    val swapLayersReceiver = ServiceActionReceiver(this, 3)
    val shapeOpacityReceiver = ServiceActionReceiver(this, 4)
    val pwdForgotReceiver = ServiceActionReceiver(this, 1)
    val clearDataReceiver = ServiceActionReceiver(this, 0)

    /**
     * Custom notification layout, kept after the notification is built. Its cross button sends the
     * stop action.
     */
    var remoteViews: RemoteViews? = null
    /**
     * Lock-list entry whose PIN window is up. hideLockerView reads it to decide whether correctPin
     * is cleared.
     */
    var appOnScreen: AppData? = null

    /**
     * One field per mode: One is "Single", Two is "Row", Three is "Circle", Four is "Double". Each
     * stays set after removeAllOverlays detaches its views.
     */
    var overlayColorOne: BrightnessOverlay? = null
    var overlayColorTwo: FloatingOverlay? = null
    var overlayColorThree: CircleOverlay? = null
    var overlayColorFour: BrightnessOverlay? = null

    /**
     * Null until onStartCommand fetches the window manager. hideLockerView does nothing while it
     * is null.
     */
    var wm: WindowManager? = null
    /**
     * Full-screen layout params for the lock window, built on every start command and used by
     * showLockerView.
     */
    var params2: WindowManager.LayoutParams? = null

    /**
     * Recreated each time the lock window is added; inputPinDigit and hideLockerView cancel it.
     */
    var stopWatch1: ForegroundAppTimer? = null

    /**
     * Wrong-PIN count while intruder detection is on. startCountDownTimer marks that counting has
     * begun, and hideLockerView resets both.
     */
    var wrongAttempts: Int = 0
    var startCountDownTimer: Boolean = false
    var intruderDetect: Boolean = false
    /**
     * Number of camera opens done by retryAfterDelay. It only grows in this class.
     */
    var retryCount: Int = 0
    /**
     * Lets onStartCommand run its one-time setup only on the first start of this service object.
     */
    private var startedOnce = false

    // Fills the next empty pin dot and checks the pin once all four are entered
    fun inputPinDigit(digit: String) {
        // The dots are the position state: the first empty dot takes the next digit, so the dots
        // and enteredPin must be cleared together.
        val pin = lockBinding().pinLayout
        // A fifth tap while four digits are held is ignored.
        if (enteredPin.length < 4) {
            if (pin.dot1.text.toString() == "") {
                pin.dot1.text = "\u2022"
                enteredPin += digit
            } else if (pin.dot2.text.toString() == "") {
                pin.dot2.text = "\u2022"
                enteredPin += digit
            } else if (pin.dot3.text.toString() == "") {
                pin.dot3.text = "\u2022"
                enteredPin += digit
            } else if (pin.dot4.text.toString() == "") {
                pin.dot4.text = "\u2022"
                enteredPin += digit
                // Checked only after the fourth digit, so only a four-character correctPin can
                // ever match. For example, with correctPin "1234" and taps 1, 2, 3, 4, enteredPin
                // becomes "1234" and the window closes.
                if (correctPin == enteredPin) {
                    // The digits are cleared before hiding, so the next showing starts with empty
                    // dots.
                    clearPin()
                    hideLockerView()
                } else {
                    if (AppUtils.readBoolean(this, "KEY_INTRUDER_ENABLE")) {
                        // The first wrong PIN restarts stopWatch1 and sets the count to 1, and
                        // each later one adds 1. Three wrong PINs in one showing give
                        // wrongAttempts 3 until hideLockerView resets it.
                        if (startCountDownTimer) {
                            wrongAttempts++
                        } else {
                            stopWatch1?.cancel()
                            stopWatch1?.start()
                            startCountDownTimer = true
                            wrongAttempts = 1
                        }
                        // Stays true after this; nothing in this class clears it.
                        intruderDetect = true
                    }
                    // A wrong entry empties the dots at once, so the user can type again while the
                    // error text shows.
                    clearPin()
                    pin.errorText.visibility = View.VISIBLE
                    ViewUtils.runDelayed(2000L, CaseDispatchLambda(pin, 24))
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Published before any start command arrives, so the static instance is usable as soon as
        // the service exists.
        instance = this
    }


    override fun onDestroy() {
        super.onDestroy()
        // These five receivers are registered only on the first onStartCommand.
        unregisterReceiver(swapLayersReceiver)
        unregisterReceiver(lockerRemoverReceiver)
        unregisterReceiver(shapeOpacityReceiver)
        unregisterReceiver(pwdForgotReceiver)
        unregisterReceiver(clearDataReceiver)
        // Pending posts are dropped before views are removed, so no queued check works on the
        // overlays while they are being torn down.
        delayHandler.removeCallbacksAndMessages(null)
        retryHandler.removeCallbacksAndMessages(null)
        handlerLazy.value.removeCallbacksAndMessages(null)
        // The overlays are removed first, then the lock window (only if wm was set), then the
        // overlay holder if its isShowing flag says it is attached.
        removeAllOverlays()
        hideLockerView()
        if (getOverlayHolder().isShowing) {
            val overlayHolder = getOverlayHolder()
            overlayHolder.isShowing = false
            overlayHolder.getWindowManager().removeView(overlayHolder.getBinding().root)
        }
        // Exceptions from stopping are swallowed here as well.
        try {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        } catch (_: Exception) {}
    }

    private fun registerReceivers() {
        // All five filters follow one pattern: one action, the default category, then registration
        // by API level. API 34+ goes through ReceiverCompat, API 33 passes RECEIVER_NOT_EXPORTED,
        // and older versions use the plain overload. onStartCommand calls this only on the first
        // start, so each receiver object is registered once and matches the unregister calls in
        // onDestroy.
        val intentSetFilterForLockAppPassPro = IntentFilter()
        intentSetFilterForLockAppPassPro.addAction("SWAP_LAYERS")
        intentSetFilterForLockAppPassPro.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverCompat.registerSwapLayersReceiver(this, this.swapLayersReceiver, intentSetFilterForLockAppPassPro)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.swapLayersReceiver, intentSetFilterForLockAppPassPro, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver( this.swapLayersReceiver, intentSetFilterForLockAppPassPro)
        }

        val intentSetFilterForAppPwdChnage = IntentFilter()
        intentSetFilterForAppPwdChnage.addAction("RECEIVER_APP_LOCK_LAYER_REMOVER")
        intentSetFilterForAppPwdChnage.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverCompat.registerLockerRemoverReceiver(this, this.lockerRemoverReceiver, intentSetFilterForAppPwdChnage)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.lockerRemoverReceiver, intentSetFilterForAppPwdChnage, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(this.lockerRemoverReceiver, intentSetFilterForAppPwdChnage)
        }


        val intentSetFilterForLockAppRemover = IntentFilter()
        intentSetFilterForLockAppRemover.addAction("RECEIVER_APP_CHANGE_SHAPE_OPACITY")
        intentSetFilterForLockAppRemover.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverCompat.registerShapeOpacityReceiver(this, this.shapeOpacityReceiver, intentSetFilterForLockAppRemover)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.shapeOpacityReceiver, intentSetFilterForLockAppRemover, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(this.shapeOpacityReceiver, intentSetFilterForLockAppRemover)
        }



        val intentSetFilterForAppForgott = IntentFilter()
        intentSetFilterForAppForgott.addAction("RECIEVER_APP_PWD_FORGOTT")
        intentSetFilterForAppForgott.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverCompat.registerPwdForgotReceiver(this, this.pwdForgotReceiver, intentSetFilterForAppForgott)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.pwdForgotReceiver, intentSetFilterForAppForgott, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(this.pwdForgotReceiver, intentSetFilterForAppForgott)
        }

        val intentSetFilterForAppClearData = IntentFilter()
        intentSetFilterForAppClearData.addAction("CLEAR_SELFI_DATA")
        intentSetFilterForAppClearData.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ReceiverCompat.registerClearDataReceiver(this, clearDataReceiver, intentSetFilterForAppClearData)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.clearDataReceiver, intentSetFilterForAppClearData, RECEIVER_NOT_EXPORTED)
        }else{
            registerReceiver(this.clearDataReceiver, intentSetFilterForAppClearData)
        }


    }

    override fun onBind(p0: Intent?): IBinder? {
        // Binding is refused; the service is driven only through start commands and broadcasts.
        return null
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The X of the service notification stops the guard.
        if (intent?.action == "IS_LOCK_CLICKED_ABOVE_VERSIONS") {
            stopOverlayService(this)
            return START_NOT_STICKY
        }

        // Applies the saved KEY_DEFAULT_LOCALE (default "en") to this service's resources, so
        // localized strings such as the lock title follow the app setting.
        val config = resources.configuration
        // Assigned before any MyPrefs read below, since MyPrefs.getPackages and the log line read
        // from it.
        MyPrefs.preferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE)
        val lang = MyPrefs.preferences?.getString("KEY_DEFAULT_LOCALE", "en").toString()
        val locale: Locale = Locale(lang)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        Resources(assets, resources.displayMetrics, config)
        MyPrefs.preferences = getSharedPreferences("KEY_SETTINGS_PREF_NAME", MODE_PRIVATE)
        Log.d(
            "TAG",
            "onCreate: Mutual Service..............................." + MyPrefs.preferences?.getString(
                "KEY_DEFAULT_LOCALE",
                "en"
            ) + ".................................."
        )

        instance = this
        // Later start commands redo the locale, notification, overlay mode, PIN listeners and
        // window params. They skip the receivers, the startup post and the polling loop, which
        // would otherwise run twice.
        val firstStart = !startedOnce
        startedOnce = true
        if (firstStart) registerReceivers()
        // Broadcasts "offToggle" with "false" on every start, the counterpart of the "true" from
        // stopOverlayService.
        val intentToggleSetFilterL = Intent()
        intentToggleSetFilterL.action = "offToggle"
        intentToggleSetFilterL.addCategory(Intent.CATEGORY_DEFAULT)
        intentToggleSetFilterL.putExtra("offToggle", "false")
        sendBroadcast(intentToggleSetFilterL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ReceiverCompat.prepareNotificationChannel()
            val notificationChannel =
                ReceiverCompat.createNotificationChannel(this.CHANNEL_NAME, this.CHANNEL_DESCRIPTION)
            val systemService =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            systemService.createNotificationChannel(notificationChannel)
            // Targets this same service with the action checked at the top of onStartCommand;
            // PendingIntent.getService turns the cross tap into a new start command that stops the
            // guard.
            val intentForPassProtectionScreen =
                Intent(this, MutualService::class.java)
            intentForPassProtectionScreen.setAction("IS_LOCK_CLICKED_ABOVE_VERSIONS")
            intentForPassProtectionScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A tap on the notification body opens the app's launch activity. Both pending intents
            // use request code 0 but one is an activity and one is a service intent, so neither
            // replaces the other. FLAG_IMMUTABLE is required for pending intents on recent Android
            // versions.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                packageManager.getLaunchIntentForPackage(packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val pendingIntent2 = PendingIntent.getService(
                this,
                0,
                intentForPassProtectionScreen,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val remoteViews = RemoteViews(packageName, R.layout.custom_notification)
            this.remoteViews = remoteViews
            remoteViews.setOnClickPendingIntent(R.id.iCross, pendingIntent2)
            val notificationBuilder =
                NotificationCompat.Builder(
                    this,
                    this.CHANNEL_NAME
                )
            notificationBuilder.setOngoing(true)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.setPriority(4)
            notificationBuilder.setCategory("service")
            notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setCustomContentView(remoteViews)
            val notificationBuildA = notificationBuilder.build()
            // Notification id 1 in both branches. From API 34 a foreground service type is passed,
            // here the special-use type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(1, notificationBuildA!!, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(1, notificationBuildA!!)
            }
        } else {

            // Before API 26 there are no channels, so an empty Notification is used.
            startForeground(1, Notification())
        }

        // Builds the chosen overlay before the first check, so checkForegroundApp finds
        // flowCurrentMode already set.
        applyOverlayMode()

        // Loaded here so the list is ready before the first check; checkForegroundApp reloads it
        // each time anyway.
        if (MyPrefs.getPackages(this, "KEY_LIST_APP_LOCK") != null) {
            listDataLock = MyPrefs.getPackages(this, "KEY_LIST_APP_LOCK")!!
        }


        // The startup post is queued only once, on the main-looper handler that the stop path
        // clears.
        if (firstStart) handlerLazy.value.postDelayed(ServiceRunnable(this, 2), 2000)

        val pin = lockBinding().pinLayout
        // Listeners are set again on every start on the same lazily inflated binding.
        // setOnClickListener replaces the old listener, so repeated starts do not stack handlers.
        pin.digitZero.setOnClickListener(ServiceClickListener(this, 11))
        pin.digitOne.setOnClickListener(ServiceClickListener(this, 0))
        pin.digitTwo.setOnClickListener(ServiceClickListener(this, 3))
        pin.digitThree.setOnClickListener(ServiceClickListener(this, 4))
        pin.digitFour.setOnClickListener(ServiceClickListener(this, 5))
        pin.digitFive.setOnClickListener(ServiceClickListener(this, 6))
        pin.digitSix.setOnClickListener(ServiceClickListener(this, 7))
        pin.digitSeven.setOnClickListener(ServiceClickListener(this, 8))
        pin.digitEight.setOnClickListener(ServiceClickListener(this, 9))
        pin.digitNine.setOnClickListener(ServiceClickListener(this, 10))
        pin.deleteButton.setOnClickListener(PinBackspaceListener(pin, this))
        pin.clearButton.setOnClickListener(PinBackspaceListener(this, pin))
        pin.fingerprintButton.setOnClickListener(ServiceClickListener(this, 1))
        pin.forgotView.setOnClickListener(ServiceClickListener(this, 2))

        val sdk = Build.VERSION.SDK_INT
        // From API 26 other apps may only add windows of TYPE_APPLICATION_OVERLAY; older versions
        // use TYPE_SYSTEM_OVERLAY.
        val overlayType =
            if (sdk >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
        val flag = if (sdk <= 29) WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else 0
        // -1 and -1 are MATCH_PARENT for width and height, and -3 is PixelFormat.TRANSLUCENT.
        // FLAG_NOT_FOCUSABLE keeps key focus with the app behind, while touches still reach the
        // PIN buttons. FLAG_LAYOUT_IN_SCREEN is added only up to API 29.
        this.params2 = WindowManager.LayoutParams(
            -1,
            -1,
            overlayType,
            flag or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            -3
        )


        val pinLayout = lockBinding().pinLayout
        pinLayout.titleText.isSelected = true
        pinLayout.titleText.text = ViewUtils.localizedString(this, R.string.settings)
        // The fingerprint button is only ever switched to visible here; nothing in this class
        // hides it again.
        if (ViewUtils.hasFingerprint(this)) {
            pinLayout.fingerprintButton.visibility = View.VISIBLE
        }
        pinLayout.clearButton.visibility = View.GONE
        pinLayout.forgotView.visibility = View.VISIBLE
        pinLayout.hintView.visibility = View.GONE

        wm = null
        val params = this.params2!!
        // 17 is Gravity.CENTER.
        params.gravity = 17
        wm = getSystemService(WINDOW_SERVICE) as WindowManager
        if (firstStart) {
            // showLockerView returns before registering the dialog receiver when watcher.receiver
            // is null, so serviceRef and receiver are wired here before the first check can show
            // the lock window.
            val watcher = dialogWatcher
            watcher.serviceRef = AddColorItemBinding(this, 29)
            watcher.receiver = SystemDialogReceiver(watcher)

            // The first check runs once the lock window's params, window manager and dialog
            // receiver exist.
            checkForegroundApp()

            // Two PeriodicCheckTask posts, codes 0 and 1, each 1 s after the first start, on the
            // handlers cleared by the stop paths.
            delayHandler.postDelayed(PeriodicCheckTask(this, 0),1000)

            retryHandler.postDelayed(PeriodicCheckTask(this, 1), 1000)
        }

        // START_STICKY lets the system recreate the service after killing it. A null intent then
        // passes the action check and goes through the normal start.
        return START_STICKY
    }

    fun applyOverlayMode() {
        // The whole method is skipped while isOverlayVisible is false, which happens only inside
        // its own HIDE_NOTIFICATION block.
        if (isOverlayVisible) {
            if (AppUtils.readBoolean(this, "SERVICE_FROM_HOME")) {
                // Builds only when no mode is active, so the calls made on every check keep the
                // current overlay instead of recreating it.
                if (flowCurrentMode == "") {
                    removeAllOverlays()
                    // The checkboxes are tried in order Single, Row, Both, Circle, and the first
                    // one set wins. If none is set the mode stays "", no overlay exists and
                    // overlayRebuilt becomes false.
                    if (getSharedPreferences("SettingsCheckBox", MODE_PRIVATE)
                            .getBoolean("CheckBoxSingle", false)
                    ) {
                        overlayColorOne = BrightnessOverlay(this, 0)
                        flowCurrentMode = "Single"
                    } else if (getSharedPreferences("SettingsCheckBox", MODE_PRIVATE)
                            .getBoolean("CheckBoxRow", false)
                    ) {
                        overlayColorTwo = FloatingOverlay(this)
                        flowCurrentMode = "Row"
                    } else if (getSharedPreferences("SettingsCheckBox", MODE_PRIVATE)
                            .getBoolean("CheckBoxBoth", false)
                    ) {
                        // "Both" reuses BrightnessOverlay with argument 1 and is tracked as mode
                        // "Double", separate from the Single instance built with 0.
                        overlayColorFour = BrightnessOverlay(this, 1)

                        flowCurrentMode = "Double"
                    } else if (getSharedPreferences("SettingsCheckBox", MODE_PRIVATE).getBoolean(
                            "PREFS_CheckBoxCircle", false)
                    ) {
                        val circleOverlay = CircleOverlay(this)
                        overlayColorThree = circleOverlay
                        // The stored circle opacity level is turned into a color string by
                        // buildCircleColor before the view is tinted.
                        val hexColor = buildCircleColor(
                            AppUtils.readInt(
                                this,
                                10,
                                "Opacity_Circle_Shape"
                            )
                        )

                        circleOverlay.circleView.setdimColor(hexColor)

                        flowCurrentMode = "Circle"
                    }
                    overlayRebuilt = flowCurrentMode != ""
                }

                // If the holder is not yet showing, the overlay built above is removed again (mode
                // back to "") and the holder is added. The next call then finds mode "" and
                // rebuilds the overlay while the holder stays up. For example, Single is built,
                // removed, the holder shown, and Single is built again on the next check.
                if (AppUtils.readBoolean(this, "HIDE_NOTIFICATION")) {
                    if (!getOverlayHolder().isShowing) {
                        isOverlayVisible = false
                        removeAllOverlays()
                        val overlayHolder = getOverlayHolder()
                        overlayHolder.isShowing = true
                        // 8388627 is Gravity.START or'd with Gravity.CENTER_VERTICAL.
                        overlayHolder.getLayoutParams().gravity = 8388627
                        try {
                            // addView on a view that is already attached throws, so an attached
                            // root is only relaid out.
                            if (!overlayHolder.getBinding().root.isAttachedToWindow()) {
                                overlayHolder.getWindowManager()
                                    .addView(
                                        overlayHolder.getBinding().root,
                                        overlayHolder.getLayoutParams()
                                    )
                                // The y offset is set after the add and applied with
                                // updateViewLayout. On a screen 2400 px tall, y becomes 600.
                                overlayHolder.getLayoutParams().y = ViewUtils.screenHeight(overlayHolder.context) / 4
                                overlayHolder.getWindowManager().updateViewLayout(
                                    overlayHolder.getBinding().root,
                                    overlayHolder.getLayoutParams()
                                )
                            } else {
                                overlayHolder.getWindowManager().updateViewLayout(
                                    overlayHolder.getBinding().root,
                                    overlayHolder.getLayoutParams()
                                )
                            }
                        } catch (v: Exception) {
                            v.printStackTrace()
                        }
                        isOverlayVisible = true
                    }
                } else {
                    // With HIDE_NOTIFICATION off, the holder is removed if its flag says it is
                    // attached; the dimming overlay itself is left as is.
                    if (getOverlayHolder().isShowing) {
                        val overlayHolder = getOverlayHolder()
                        overlayHolder.isShowing = false
                        overlayHolder.getWindowManager()
                            .removeView(overlayHolder.getBinding().root)
                    }
                }
            } else {
                // With SERVICE_FROM_HOME off, both the overlays and the holder are removed, and
                // flowCurrentMode becomes "" again.
                removeAllOverlays()
                if (getOverlayHolder().isShowing) {
                    val overlayHolder = getOverlayHolder()
                    overlayHolder.isShowing = false
                    overlayHolder.getWindowManager()
                        .removeView(overlayHolder.getBinding().root)
                }
            }
        }
    }


    fun checkForegroundApp() {
        // Usage stats for the last 24 hours act as a gate: an empty result skips all detection,
        // and only the service-running check at the end still runs.
        val mUsageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        val timer = Calendar.getInstance()
        val endTime = timer.timeInMillis
        timer.add(Calendar.DATE, -1)
        val start = timer.timeInMillis
        val stats = mUsageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            start,
            endTime
        )

        if (stats.isNotEmpty()) {
            // The overlay is rebuilt here if it was removed, which may set overlayRebuilt for the
            // check below.
            applyOverlayMode()
            // Both lists are replaced on each check, so entries removed in settings stop applying.
            // A null read leaves an empty list.
            listDataLock = ArrayList()
            if (MyPrefs.getPackages(this, "KEY_LIST_APP_LOCK") != null) {
                listDataLock = MyPrefs.getPackages(this, "KEY_LIST_APP_LOCK")!!
            }


            listData = ArrayList()
            if (MyPrefs.getPackages(
                    OverlayBinder.appContext(),
                    "KEY_LIST_APP_HIDE_SHOW"
                ) != null
            ) {
                listData = MyPrefs.getPackages(
                    OverlayBinder.appContext(),
                    "KEY_LIST_APP_HIDE_SHOW"
                )!!
            }

            val mUsageStat = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
            // Events from the last 2 s only; queryEvents is asserted non-null.
            val t = System.currentTimeMillis()
            val usageEvents = mUsageStat.queryEvents(t - 1000 * 2, t)!!

            // Only MOVE_TO_FOREGROUND events are kept, and the latest wins. With A moving to the
            // front at t-1.5 s and B at t-0.5 s, usageEvent is B.
            var usageEvent: UsageEvents.Event? = null
            while (usageEvents.hasNextEvent()) {
                val event = UsageEvents.Event()
                usageEvents.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    usageEvent = event
                }
            }
            usageEvent?.let {
                Log.d("AppOpen", "Current app: ${it.packageName}")
            }

            if (usageEvent != null && usageEvent.packageName != null) {
                if (usageEvent.packageName != lastDetectedPackage) {
                    lastDetectedPackage = usageEvent.packageName
                }
            }


            // The result is the package of that latest foreground event, or "" when the window
            // held none. In the example above appFound is "B".
            var appFound: String = if (usageEvent != null) {
                when {
                    (!TextUtils.isEmpty(usageEvent.packageName) && usageEvent.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) -> {
                        val className = usageEvent.className
                        if ("com.android.internal.policy.impl.RecentApplicationDialog".equals(
                                className,
                                ignoreCase = true
                            )
                        ) {
                            // Handle task switcher/recent apps
                            usageEvent.packageName!!
                        } else {
                            usageEvent.packageName
                        }
                    }

                    usageEvent.packageName == null -> {
                        ""
                    }

                    usageEvent.packageName == lastPackage && usageEvent.eventType == UsageEvents.Event.MOVE_TO_BACKGROUND -> {
                        "DIFFERENT"
                    }

                    usageEvent.packageName == lastPackage && usageEvent.eventType == UsageEvents.Event.ACTIVITY_STOPPED -> {
                        usageEvent.packageName
                    }

                    usageEvent.packageName == lastPackage && usageEvent.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND -> {
                        usageEvent.packageName
                    }

                    else -> {
                        ""
                    }
                }
            } else {
                ""
            }

            // A new overlay starts visible, so the app in front is checked against the list again.
            if (overlayRebuilt) {
                // If app X stayed in front with no new event within 2 s, appFound is "" and
                // becomes X. currentApp is then "", so the check below treats X as new and applies
                // both lists to the new overlay.
                if (appFound.isEmpty()) appFound = ServiceFlags.currentApp
                ServiceFlags.currentApp = ""
                overlayRebuilt = false
            }
            currentPackage = appFound

            // Work runs only when the package differs from ServiceFlags.currentApp and is not
            // empty. The two excluded packages are skipped, so the lock and overlay state stays as
            // it was for the previous app.
            if (ServiceFlags.currentApp != appFound && currentPackage.isNotEmpty()
                && "com.google.android.googlequicksearchbox" != currentPackage
                && "com.google.android.apps.googleassistant" != currentPackage
            ) {
                ServiceFlags.currentApp = currentPackage
                lastPackage = currentPackage


                if (listDataLock.isNotEmpty()) {
                    if (AppUtils.readBoolean(this, "SERVICE_FROM_APPLOCK")) {
                        Log.e("lockerView", "manageAppLock: ")
                        Log.e("lockerView", "appNameAppLock: ${ServiceFlags.currentApp} ")
                        for (i in listDataLock.indices) {
                            Log.e("lockerView", "appNameLockStore: ${listDataLock[i].packageName} ")
                            // Only an entry that matches and has isLocked set shows the window,
                            // and the loop stops there. A matching entry without isLocked falls
                            // through like a miss.
                            if (ServiceFlags.currentApp == listDataLock[i].packageName && listDataLock[i].isLocked) {
                                if (OverlayBinder.canDrawOverlays(this)) {
                                    // correctPin and appOnScreen are only replaced when the window
                                    // is not already attached, so a showing lock keeps its PIN.
                                    if (!lockBinding().root.isAttachedToWindow()) {
                                        correctPin = listDataLock[i].pin.toString()
                                        appOnScreen = listDataLock[i]
                                        Log.e("lockerView", "lockerView Show: ")
                                        showLockerView()
                                    }
                                }
                                break
                            } else {
                                // The miss branch acts only at the last index, so the window is
                                // removed only when no earlier entry matched with isLocked set.
                                // With entries P, Q and foreground R, index 0 does nothing and
                                // index 1 hides the lock.
                                if (i == listDataLock.size - 1) {
                                    if (lockBinding().root.isAttachedToWindow()) {
                                        if (OverlayBinder.canDrawOverlays(this)) {
                                            Log.e("lockerView", "lockerView Remove: ")
                                            hideLockerView()
                                            appOnScreen = null
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                }


                if (listData.isNotEmpty()) {
                    if (AppUtils.readBoolean(
                            this,
                            "SERVICE_FROM_HOME"
                        )
                    ) {
                        for (i in listData.indices) {
                            // A listed foreground app hides the active mode's views. When the app
                            // is not listed, the last index shows them again, the same one-pass
                            // pattern as the lock loop.
                            if (ServiceFlags.currentApp == listData[i].packageName) {


                                if (OverlayBinder.canDrawOverlays(
                                        OverlayBinder.appContext()
                                    )
                                ) {
                                    when (flowCurrentMode) {
                                        "Single" -> {
                                            val single = overlayColorOne
                                            if (single != null) {
                                                single.getSliderHolderB().slider.visibility =
                                                    View.GONE
                                                single.getSliderHolderAlt().root.visibility =
                                                    View.GONE
                                                single.exitButton.value.visibility =
                                                    View.GONE
                                                single.opacityButton.value.visibility =
                                                    View.GONE
                                                single.getPercentText().visibility =
                                                    View.GONE
                                                single.getSliderOverlayB().visibility =
                                                    View.GONE
                                            }

                                        }

                                        "Row" -> {
                                            // Row mode detaches its views only while the static
                                            // FloatingOverlay.bannerView is non-null.
                                            if (FloatingOverlay.bannerView != null) {
                                                overlayColorTwo!!.detachViews()
                                            }

                                        }

                                        "Circle" -> {
                                            val circle = overlayColorThree
                                            if (circle != null) {
                                                circle.circleView.visibility = View.GONE
                                                circle.controls.handle.visibility = View.GONE

                                            }
                                        }

                                        "Double" -> {
                                            val double = overlayColorFour
                                            if (double != null) {
                                                double.getSliderHolderA().root.visibility =
                                                    View.GONE
                                                double.getSliderHolderBAlt().slider.visibility =
                                                    View.GONE
                                                double.exitButton.value.visibility =
                                                    View.GONE
                                                double.opacityButton.value.visibility =
                                                    View.GONE
                                                double.getPercentText().visibility =
                                                    View.GONE
                                                double.getSliderOverlayA().visibility =
                                                    View.GONE
                                            }

                                        }
                                    }
                                }
                                break
                            } else {

                                if (i == listData.size - 1) {

                                    if (OverlayBinder.canDrawOverlays(
                                            OverlayBinder.appContext()
                                        )
                                    ) {
                                        when (flowCurrentMode) {
                                            "Single" -> {
                                                try {
                                                    val single = overlayColorOne
                                                    if (single != null) {
                                                        single.getSliderHolderB().slider.visibility =
                                                            View.VISIBLE
                                                        single.getSliderHolderAlt().root.visibility =
                                                            View.VISIBLE
                                                        single.exitButton.value.visibility =
                                                            View.VISIBLE
                                                        single.opacityButton.value.visibility =
                                                            View.VISIBLE
                                                        single.getPercentText().visibility =
                                                            View.VISIBLE
                                                        single.getSliderOverlayB().visibility =
                                                            View.VISIBLE
                                                    }
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }
                                            }

                                            "Row" -> {
                                                try {
                                                    val bannerView = FloatingOverlay.bannerView
                                                    // attachViews runs only for a detached banner, since
                                                    // adding an already attached view to a window
                                                    // manager throws.
                                                    if (bannerView != null && !bannerView.isAttachedToWindow()) {
                                                        overlayColorTwo!!.attachViews()
                                                    }
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }
                                            }

                                            "Circle" -> {
                                                try {
                                                    val circle = overlayColorThree
                                                    if (circle != null) {
                                                        circle.circleView.visibility =
                                                            View.VISIBLE
                                                        circle.controls.handle.visibility =
                                                            View.VISIBLE
                                                        // The circle color is re-read and applied when the
                                                        // views come back, so an opacity changed while
                                                        // hidden takes effect.
                                                        val circleAgain = overlayColorThree
                                                        if (circleAgain != null) {
                                                            val hexColor = buildCircleColor(
                                                                AppUtils.readInt(
                                                                    this,
                                                                    10,
                                                                    "Opacity_Circle_Shape"
                                                                )
                                                            )

                                                            circleAgain.circleView.setdimColor(
                                                                hexColor
                                                            )
                                                        }

                                                    }
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }
                                            }

                                            "Double" -> {
                                                try {
                                                    val double = overlayColorFour
                                                    if (double != null) {
                                                        double.getSliderHolderA().root.visibility =
                                                            View.VISIBLE
                                                        double.getSliderHolderBAlt().slider.visibility =
                                                            View.VISIBLE
                                                        double.exitButton.value.visibility =
                                                            View.VISIBLE
                                                        double.opacityButton.value.visibility =
                                                            View.VISIBLE
                                                        double.getPercentText().visibility =
                                                            View.VISIBLE
                                                        double.getSliderOverlayA().visibility =
                                                            View.VISIBLE
                                                    }

                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }

                                            }
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // check if the service is running or not

        val mgr = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // The loop runs only while this service is listed as running. Once it is not found, no
        // further post is made and the loop ends.
        for (service in mgr.getRunningServices(Int.MAX_VALUE)) {
            if (MutualService::class.java.name == service.service.className) {

                // while the service is running, check again after 100 ms
                handlerLazy.value.postDelayed(ServiceRunnable(this, 1), 100)

                return
            }
        }

    }

    fun clearPin() {
        // Clears both the typed digits and the four dots, which inputPinDigit uses together as
        // position state.
        val pin = lockBinding().pinLayout
        enteredPin = ""
        pin.dot1.text = ""
        pin.dot2.text = ""
        pin.dot3.text = ""
        pin.dot4.text = ""
    }

    fun getOverlayHolder(): OverlayController {
        // The controller is created on the first call and the same one is returned after that.
        return this.overlayHolderLazy.value
    }

    fun lockBinding(): LockBinding {
        // The first call inflates the lock layout; every later call returns that same binding.
        return this.bindingLazy.value
    }

    fun optimizeMemory() {
        // Runs only when this service is among the running services. System.gc() is only a hint to
        // the runtime, and the follow-up ServiceRunnable with code 0 is posted 5 s later on a new
        // main-looper handler.
        val mgr = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in mgr.getRunningServices(Int.MAX_VALUE)) {
            if (MutualService::class.java.name == service.service.className) {
                System.gc()
                Log.e("TAG", "Optimized: ")
                Handler(Looper.getMainLooper()).postDelayed(ServiceRunnable(this, 0), 5000)
                break
            }
        }
    }

    fun buildCircleColor(i1: Int): String {
        // Levels 1 to 9 prefix the saved CircleColor hex with the two characters of level times
        // ten, and 10 or any other value adds no prefix. For example, level 3 gives "#30" followed
        // by ViewUtils.toHexColor of the color. The color defaults to the black resource when none
        // is saved.
        return when (i1) {
            1 -> "#10" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )

            2 -> "#20" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            3 -> "#30" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            4 -> "#40" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            5 -> "#50" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            6 -> "#60" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            7 -> "#70" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            8 -> "#80" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            9 -> "#90" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            10 -> "#" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
            else -> "#" +
                ViewUtils.toHexColor(
                    getSharedPreferences(
                        "ThemeColors",
                        MODE_PRIVATE
                    ).getInt("CircleColor", resources.getColor(R.color.black, null))
                )
        }
    }


    fun removeAllOverlays() {

        // The mode is reset first, so the next applyOverlayMode call builds a new overlay even if
        // a removal below throws.
        flowCurrentMode = ""
        val single = overlayColorOne
        if (single != null) {
            // Each overlay is removed only when its main view is attached, so calling this twice
            // or with nothing built is harmless. Receiver unregister errors are ignored for the
            // same reason.
            if (single.getSliderOverlayB().isAttachedToWindow) {
                val oneService = single.service
                val systemService = oneService.getSystemService(WINDOW_SERVICE) as WindowManager
                try {
                    oneService.unregisterReceiver(single.receiver as ActionReceiver)
                } catch (ignored: Exception) {
                }
                systemService.removeView(single.getSliderOverlayB())
                single.getSliderOverlayB().invalidate()
                systemService.removeView(single.getSliderHolderAlt().root)
                systemService.removeView(single.getSliderHolderB().slider)
                systemService.removeView(single.exitButton.value)
                systemService.removeView(single.opacityButton.value)
                systemService.removeView(single.getPercentText())
            }
        }



        val row = overlayColorTwo
        if (row != null) {

            // The static receiverActive flag makes sure the Row receiver is unregistered at most
            // once per registration.
            if (FloatingOverlay.receiverActive) {
                FloatingOverlay.receiverActive = false
                try {
                    row.service.unregisterReceiver(row.screenReceiver)
                } catch (ignored: Exception) {
                }
            }

            row.detachViews()
        }


        val circle = overlayColorThree
        if (circle != null) {
            if (circle.circleView.isAttachedToWindow) {
                val controls = circle.controls
                // The circle's handle is removed only if attached, then the circle view itself.
                if (controls.handle.isAttachedToWindow) {
                    val wmf4 =
                        controls.context.getSystemService(WINDOW_SERVICE) as WindowManager
                    wmf4.removeView(
                        controls.handle
                    )
                }

                val wmf4 = circle.context.getSystemService(WINDOW_SERVICE) as WindowManager
                wmf4.removeView(
                    circle.circleView
                )
            }
        }


        val double = overlayColorFour
        if (double != null) {
            val overlaySerFourService = double.service
            if (double.getSliderOverlayA().isAttachedToWindow) {
                try {
                    overlaySerFourService.unregisterReceiver(double.receiver as ActionReceiver)
                } catch (ignored: Exception) {
                }
                val overlaySerFourService1 =
                    overlaySerFourService.getSystemService(WINDOW_SERVICE) as WindowManager
                overlaySerFourService1.removeView(double.getSliderOverlayA())
                double.getSliderOverlayA().invalidate()
                overlaySerFourService1.removeView(double.getSliderHolderBAlt().slider)
                overlaySerFourService1.removeView(double.getSliderHolderA().root)
                overlaySerFourService1.removeView(double.exitButton.value)
                overlaySerFourService1.removeView(double.opacityButton.value)
                overlaySerFourService1.removeView(double.getPercentText())
            }
        }

    }


    fun hideLockerView() {
        try {
            // Does nothing until onStartCommand has set wm.
            if (wm != null) {
                if (lockBinding().root.isAttachedToWindow()) {
                    val app = appOnScreen
                    if (app != null) {
                        // The test is whether the locked package name occurs inside one of these
                        // strings. On a match, correctPin is kept after the window closes;
                        // otherwise it is cleared.
                        val lockedPackage = app.packageName!!
                        // The stored pin is kept for camera apps
                        if (!"com.google.android.GoogleCamera".contains(lockedPackage)
                            && !"com.oplus.camera".contains(lockedPackage)
                            && !"com.huawei.camera".contains(lockedPackage)
                            && !"com.sec.android.app.camera".contains(lockedPackage)
                            && !"com.transsion.camera ".contains(lockedPackage)
                            && !"com.android.camera".contains(lockedPackage)
                        ) {
                            correctPin = ""
                        }
                    } else {
                        correctPin = ""
                    }
                    wm!!.removeView(lockBinding().root)

                }
                // The intruder timer and counters are reset even when the window was not attached,
                // so each new showing starts counting from zero.
                stopWatch1?.cancel()
                startCountDownTimer = false
                wrongAttempts = 0

                val watcher = dialogWatcher
                Log.d("TAG", "stopWatch: ")
                try {
                    // A receiver that was never registered makes unregisterReceiver throw. The
                    // exception is caught and printed, so hiding still completes.
                    val receiver = watcher.receiver
                    if (receiver != null) {
                        watcher.context.unregisterReceiver(receiver)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showLockerView() {
        try {
            val lockedApp = appOnScreen
            // An app locked with no PIN of its own ("Lock all apps") opens with the master PIN.
            if (correctPin.isEmpty() && lockedApp != null) {
                // The PIN comes from the stored entry for the same package when it is not empty.
                // Otherwise it falls back to the AppLock PASSCODE, or "0000" when none is saved.
                correctPin = MyPrefs.getPackages(this, "KEY_LIST_APP_LOCK")
                    ?.firstOrNull { it.packageName == lockedApp.packageName }?.pin?.ifEmpty { null }
                    ?: getSharedPreferences("AppLock", 0).getString("PASSCODE", "0000")!!
            }
            // An attached window is only relaid out; a new ForegroundAppTimer is made only when
            // the window is actually added.
            if (lockBinding().root.isAttachedToWindow()) {
                wm!!.updateViewLayout(
                    lockBinding().root,
                    params2

                )
            } else {
                wm!!.addView(
                    lockBinding().root,
                    params2

                )
                stopWatch1 = ForegroundAppTimer(
                    this,
                    stopWatchDurationInMillis,
                    intervalInMillis
                )

            }


            val watcher = dialogWatcher
            Log.d("TAG", "startWatch: ")
            try {
                // This return leaves showLockerView without registering when the watcher has no
                // receiver; the window itself is already added.
                val receiver = watcher.receiver ?: return
                // API 34+ registers through ReceiverCompat; older versions use the plain
                // registerReceiver with the watcher's filter.
                if (Build.VERSION.SDK_INT >= 34) {
                    ReceiverCompat.registerWatchReceiver(watcher.context, receiver, watcher.intentFilter)
                } else {
                    watcher.context.registerReceiver(receiver, watcher.intentFilter)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun retryAfterDelay(i1: Int, b: IntruderCamera) {
        // Each call opens the camera at most once and then queues TaskRunnable code 6 after 2 s.
        // With i1 = 3 and retryCount starting at 0, the first three calls open it and the fourth
        // does nothing.
        if (this.retryCount < i1) {
            b.openCamera()
            this.retryCount++
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(TaskRunnable(this, i1, b, 6),  2000)
        }
    }
}
