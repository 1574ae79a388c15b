/*
 * Builds four overlay windows for a running MutualService and puts them on screen: a full-screen
 * OpacityView layer, a slider bar, an exit banner and a pause icon. The constructor does all the
 * setup in one pass. It registers a broadcast receiver and measures the screen, then inflates the
 * views and builds a LayoutParams for each window. It wires the listeners, attaches every view and
 * finally shows both buttons. The slider's starting progress is scaled into the OpacityView's
 * opacity. The button listeners read the tap timestamps and timeout kept here and call back into
 * showMode.
 */
package app.overlay5

import params.OverlayLayoutParams
import views.OpacityView
import core.OverlayBinder
import state.ServiceFlags
import touch.TouchListener
import util.ViewUtils
import compat.ReceiverCompat
import app.overlay.ActionReceiver
import com.example.screenguard.R
import com.example.screenguard.Services.MutualService
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import java.util.Locale

class FloatingOverlay(val service: MutualService) {

    /**
     * Tap timestamps come from System.currentTimeMillis in milliseconds. The listeners compare
     * each new tap against them, and because they start at zero the first tap is always far
     * outside any timeout.
     */
    var lastTapTime = 0L
    var lastToggleTime = 0L
    var lastExitTapTime = 0L

    /**
     * All four are filled from the same WINDOW_SERVICE lookup. Each view is added, updated and
     * removed only through its own one, in attachViews and detachViews.
     */
    val navWindowManager: WindowManager
    val opacityWindowManager: WindowManager
    val exitWindowManager: WindowManager
    val iconWindowManager: WindowManager

    /**
     * Pixel sizes are read from ViewUtils when construction starts and feed the centering math
     * below.
     */
    val screenWidth: Int
    val screenHeight: Int

    val opacityView: OpacityView
    val navView: View
    val iconView: View
    val exitIcon: ImageView
    val opacityIcon: ImageView
    
    val opacitySlider: SeekBar 
    val opacityLabel: TextView
    
    val opacityParams: WindowManager.LayoutParams
    val sliderParams: WindowManager.LayoutParams
    val exitParams: WindowManager.LayoutParams
    val toggleIntent: Intent
    val iconParams: WindowManager.LayoutParams

    val shortTimeoutMillis: Long = 500L
    /**
     * This is the double-tap window shared by both button listeners: a second tap less than 3000
     * ms after the previous one triggers the action.
     */
    val timeoutMillis: Long = 3000L
    /**
     * Pixel size from R.dimen.ic_indent_size. getDimension returns a float, so the centering math
     * stays in floats until it is converted.
     */
    val iconSize: Float 
    val verticalGap: Int = 150

    /**
     * These are the left and right edges of an iconSize-wide box centred on the screen. With
     * screenWidth 1080 and iconSize 96 they are 492 and 588.
     */
    val containerCenterX: Float
    val containerRightEdge: Float

    /**
     * showMode rebuilds this as a fresh 58dp square for each button it resets, so it holds the
     * last one made.
     */
    var buttonLayoutParams: OverlayLayoutParams? = null
    var dimAmount: Float = 0f
    var opacityValue: Float = 0f
    var visible: Boolean = false

    /**
     * It is evaluated once, on first access in the constructor. Its value is cast to Number before
     * becoming the full-screen layer's alpha, so any other type throws ClassCastException there.
     */
    val lazyAlpha: Lazy<Any> = lazy(ActionRunnable(this, 0))

    /**
     * Property initializers declared above the init block run before it, so this receiver already
     * exists when the constructor registers it.
     */
    val screenReceiver = ActionReceiver(this, 9)

    /**
     * Companion members are shared by every instance. Each construction overwrites bannerView, and
     * attachViews and detachViews always use the current one.
     */
    companion object {
        var receiverActive = false
        lateinit var bannerView: View
    }

    init {
        // Getting screen width and height
        screenWidth = ViewUtils.screenWidth(service)
        screenHeight = ViewUtils.screenHeight(service)

        toggleIntent = Intent()

        // Getting Indent Size
        iconSize = service.resources.getDimension(R.dimen.ic_indent_size)

        // Calculate common center and right edge
        containerCenterX = (screenWidth / 2) - (iconSize / 2)
        containerRightEdge = containerCenterX + iconSize

        // Initialize BroadcastReceiver for Color Changes
        val filter = IntentFilter()
        // The intent is only built here. The exit double tap in OverlayClickListener is what sends
        // it.
        toggleIntent.action = "offToggle"
        toggleIntent.addCategory("android.intent.category.DEFAULT")
        toggleIntent.putExtra("offToggle", "true")
        try {
            filter.addAction("ThemeColors")
            filter.addCategory("android.intent.category.DEFAULT")
            receiverActive = true

            // Apps targeting Android 14 must state whether a runtime receiver is exported, so API
            // 34 and up registers through ReceiverCompat, while older versions use the plain
            // overload. A thrown exception is only printed, and the overlay then carries on
            // without the ThemeColors receiver.
            if (Build.VERSION.SDK_INT >= 34) {
                ReceiverCompat.register(service, screenReceiver, filter)
            } else {
                service.registerReceiver(screenReceiver, filter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Marks the overlay as running. The exit double tap checks this flag before stopping the
        // service and clears it afterwards.
        ServiceFlags.running = true
        val resources = service.getResources()
        // Looks up the platform's own navigation_bar_height dimen by name. This height and the
        // status bar height are only logged.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        val navBarHeight = resources.getDimensionPixelSize(resourceId)

        val androidTopPadding = ViewUtils.statusBarHeight(service)
        Log.e(ContentValues.TAG, "BarOffset:Nav " + navBarHeight)
        Log.e(ContentValues.TAG, "BarOffset:Status: " + androidTopPadding)
        navWindowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        opacityWindowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        exitWindowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        iconWindowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val displayMetrics = DisplayMetrics()
        (service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )

        // Creating Opacity layout
        opacityView = OpacityView(service).apply {
            // These are starting values. Opacity and both edges are overwritten below once the
            // slider has its progress.
            this.opacity = 120
            this.overlayService = service
            this.offset = 0
            this.screenHeight = this@FloatingOverlay.screenHeight
            this.centerX = containerCenterX.toInt()
            this.rightEdge = containerRightEdge.toInt()
        }

        navView = LayoutInflater.from(service).inflate(R.layout.opacity_item, null, false)
        iconView = LayoutInflater.from(service).inflate(R.layout.float_widget, null)

        bannerView = LayoutInflater.from(service).inflate(R.layout.floating_widgets_banner, null)

        exitIcon = bannerView.findViewById<ImageView>(R.id.bottomBannerAndExitView)!!
        opacityIcon = iconView.findViewById<ImageView>(R.id.pauseIcon)!!

        opacitySlider = navView.findViewById<SeekBar>(R.id.seekBar)!!
        opacityLabel = navView.findViewById<TextView>(R.id.floatingWidgetLabel)!!

        // The locale's layout direction decides which top corner each button takes. Whichever way
        // it goes, the exit banner and the icon end up in opposite top corners.
        val isLtr = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

        val sdkVersion = Build.VERSION.SDK_INT

        // Initialize opacity params

        val opacityParamsType =
            if (sdkVersion >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        // From Android O, app overlay windows must use TYPE_APPLICATION_OVERLAY, so older versions
        // fall back to TYPE_SYSTEM_ALERT. The same pair of SDK checks is repeated for each window
        // below.
        val androidS = if (sdkVersion <= 29) 256 else 0

        // This layer covers the whole display in both directions.
        opacityParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            opacityParamsType,
            0x40038 or androidS,
            PixelFormat.TRANSLUCENT
        )
        opacityParams.windowAnimations = android.R.style.Animation_Translucent
        opacityParams.alpha = (lazyAlpha.value as Number).toFloat()

        // Initialize slider params

        val opacityLayoutType =
            if (sdkVersion >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        val layoutSFlag = if (sdkVersion <= 29) WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else 0

        // The slider window spans the screen width and wraps its height. FLAG_NOT_FOCUSABLE leaves
        // key input with the app behind it, and FLAG_NOT_TOUCH_MODAL lets touches outside the bar
        // reach the windows underneath.
        sliderParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            opacityLayoutType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or layoutSFlag or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )

        // This is three quarters of iconSize, negated: iconSize 96 gives -96 + 24 = -72.
        sliderParams.y = (-iconSize + iconSize / 4).toInt()
        sliderParams.windowAnimations = android.R.style.Animation_Translucent
        
        // Progress 40 against a max of 100 (setOnClickListeners sets 100, which is also the
        // default). opacityValue below holds the same share as a fraction, 0.4.
        opacitySlider.setProgress(40)

        // Scales progress 0..100 to 0..250, so 40 becomes 100.
        opacityView.opacity = (opacitySlider.getProgress() * 2.5).toInt()
        opacityView.invalidate()

        opacityValue = 0.4f
        
        val overlayService = MutualService.instance

        //Binding Opacity data between views
        OverlayBinder.bind(navView, sliderParams,opacityWindowManager, opacityValue)

        // The edges are recomputed from the slider offset, with multiplication binding first. With
        // screenWidth 1080 and y = -72, centerX is 540 - 72 + 24 = 492 and rightEdge is 540 - 72 +
        // 150 = 618.
        opacityView.centerX =
            screenWidth / 2 - sliderParams.y * -1 + 24

        opacityView.rightEdge =
            screenWidth / 2 - sliderParams.y * -1 + verticalGap

        opacityView.invalidate()


        // Initialize exit params

        val viewType =
            if (sdkVersion >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        val androidSFlag = if (sdkVersion <= 29) WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else 0

        // The exit banner wraps its content and is non-focusable and touch-through, the same as
        // the slider.
        exitParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            viewType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or androidSFlag or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )

        if (isLtr) exitParams.gravity = Gravity.TOP or Gravity.END
        else exitParams.gravity = Gravity.TOP or Gravity.START

        exitParams.windowAnimations = android.R.style.Animation_Translucent

        /*****************************
        Icon layout
         */

        val iconViewType =
            if (sdkVersion >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        val iconViewSFlag = if (sdkVersion > 29) 0 else 256

        iconParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            iconViewType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or iconViewSFlag or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )

        if (isLtr)
            iconParams.gravity = Gravity.TOP or Gravity.START
        else
            iconParams.gravity = Gravity.TOP or Gravity.END

        iconParams.windowAnimations = android.R.style.Animation_Translucent

        // These calls come last because they use the views and window params assigned above. BOTH
        // then resets both buttons and schedules their hide runnables.
        setOnClickListeners()

        // Everything is ready Bring them all in front of user
        attachViews()

        showMode("BOTH")
    }

    private fun setOnClickListeners() {
        // In OverlayClickListener, kind 0 takes the exit branch and any other kind takes the pause
        // branch. The slider's touches go to TouchListener instead.
        exitIcon.setOnClickListener(OverlayClickListener(this, 0))

        opacityIcon.setOnClickListener(OverlayClickListener(this, 1))

        opacitySlider.setMax(100)
        opacitySlider.setOnTouchListener(TouchListener(this, 2))
    }

    /**
     * Adds each view to its window, or updates its layout if it is already attached, so calling
     * this again reapplies changed params. Each view has its own try, so one window failing to
     * attach does not stop the others.
     */
    fun attachViews() {
        try {
            if (opacityView.isAttachedToWindow) navWindowManager.updateViewLayout(opacityView, opacityParams)
            else navWindowManager.addView(opacityView, opacityParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (navView.isAttachedToWindow)
                opacityWindowManager.updateViewLayout(navView, sliderParams)
            else opacityWindowManager.addView(navView, sliderParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (bannerView.isAttachedToWindow)
                exitWindowManager.updateViewLayout(bannerView, exitParams)
            else exitWindowManager.addView(bannerView, exitParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (iconView.isAttachedToWindow)
                iconWindowManager.updateViewLayout(iconView, iconParams)
            else iconWindowManager.addView(iconView, iconParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes only views that are currently attached, each in its own try. That lets it run safely
     * when some or none of the windows were ever added.
     */
    fun detachViews() {
        if (this.navWindowManager != null && this.opacityView != null) {
            try {
                if (this.opacityView.isAttachedToWindow) {
                    this.navWindowManager.removeView(this.opacityView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (this.opacityWindowManager != null && this.navView != null) {
            try {
                if (this.navView.isAttachedToWindow) {
                    this.opacityWindowManager.removeView(this.navView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (this.exitWindowManager != null) {
            try {
                if (bannerView.isAttachedToWindow) {
                    this.exitWindowManager.removeView(bannerView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (this.iconWindowManager != null) {
            try {
                if (this.iconView.isAttachedToWindow) {
                    this.iconWindowManager.removeView(this.iconView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mode strings must match exactly. Opacity resets the pause icon, EXIT resets the exit icon,
     * BOTH does both, and any other string changes nothing. Each matching branch posts a
     * HideRunnable 3000 ms later. Earlier posts are never cancelled, so repeated calls queue
     * several.
     */
    fun showMode(mode: String) {
        var duration: Int

        // Converts 58dp to pixels and truncates the result: at density 2.75 this is 159.5, which
        // becomes 159.
        val offWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            58f,
            service.resources.displayMetrics
        ).toInt()
        val offHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            58f,
            service.resources.displayMetrics
        ).toInt()

        if ("Opacity" == mode || "BOTH" == mode) {
            duration = 3000

            buttonLayoutParams = OverlayLayoutParams(offWidth, offHeight)
            opacityIcon.setLayoutParams(buttonLayoutParams)

            opacityIcon.setImageResource(R.drawable.ic_play_lock)

            // HideRunnable kind 0 is posted from the pause branch, and kind 1 from the exit
            // branch.
            Handler(Looper.getMainLooper()).postDelayed(HideRunnable(this, 0), 3000)
        }

        if ("EXIT" == mode || "BOTH" == mode) {
            duration = 3000

            buttonLayoutParams = OverlayLayoutParams(offWidth, offHeight)
            exitIcon.setScaleX(1.0f)
            exitIcon.setLayoutParams(buttonLayoutParams)

            exitIcon.setImageResource(R.drawable.ic_close)

            Log.e("TAG", "stickFloatingButtonToCorner: " + duration)

            Handler(Looper.getMainLooper()).postDelayed(HideRunnable(this, 1), duration.toLong())
        }
    }
}
