/*
 * A Runnable that reposts itself every second. Type 0 polls the battery level on delayHandler.
 * When the level is below a stored threshold, it shows a centered card overlay and stops the
 * overlay service. Any other type polls the Do Not Disturb filter on retryHandler and may stop the
 * overlay service. Each run reschedules itself whatever the outcome.
 */
package app.overlay2

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import binding.CardItemBinding
import com.example.screenguard.Services.MutualService
import compat.ReceiverCompat
import utils.AppUtils

class PeriodicCheckTask(
    val service: MutualService,
    val type: Int
) : Runnable {

    /**
     * Built once per task instance, so repeated runs reuse the same card root. That is why the
     * code checks whether the root is already attached before adding it.
     */
    private val cardItemBinding = lazy(InterstitialManager(service, 4))
    private val windowManager = lazy(InterstitialManager(service, 5))

    @SuppressLint("ObsoleteSdkInt")
    override fun run() {
        when (type) {
            0 -> {
                val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

                // Registering with a null receiver returns the last sticky battery intent without
                // keeping a receiver registered.
                val batteryStatus: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ReceiverCompat.registerReceiverCompat(service.applicationContext, ifilter)
                } else {
                    service.applicationContext.registerReceiver(null, ifilter)
                }
                // A missing intent or extra falls back to -1 for both level and scale.
                val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

                // Example: level 45 and scale 100 give 45. If both values are -1, the division
                // gives 100, so the overlay is not triggered.
                val batteryPct = (level / scale.toFloat() * 100).toInt()
                Log.e("BatteryService", "Battery Percentage: $batteryPct%")
                // The threshold defaults to 10 and is read on every run, so a changed setting
                // takes effect on the next tick.
                val set_battery = AppUtils.getIntPref(service,10,"KEY_BATTER_PERCENTAGE")
                if (batteryPct < set_battery) {
                    // Layout params come from OverlayFactory.overlayParams and are forced to the
                    // screen centre before use.
                    val layoutParams = lazy { OverlayFactory.overlayParams.invoke() as WindowManager.LayoutParams }
                    layoutParams.value.gravity = Gravity.CENTER
                    with(cardItemBinding.value as CardItemBinding){
                        // Tapping the card's text removes the card root from the window.
                        textView.setOnClickListener { (windowManager.value as WindowManager).removeView(root) }
                    }

                    try {
                        val root = (cardItemBinding.value as CardItemBinding).root
                        // Adding a view that is already attached throws, so an attached card only
                        // has its layout updated.
                        if (root.isAttachedToWindow) {
                            (windowManager.value as WindowManager).updateViewLayout(root, layoutParams.value)
                        } else {
                            (windowManager.value as WindowManager).addView(root, layoutParams.value)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs on every below-threshold tick, right after the card is shown or
                    // updated.
                    MutualService.stopOverlayService(service)
                }
                // The one-second repost happens on every run, whether or not the threshold was
                // crossed.
                service.delayHandler.postDelayed(this, 1000)
            }
            else -> {
                val notificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val currentFilter = notificationManager.currentInterruptionFilter
                // Only the priority filter counts as "on". ALARMS, NONE and ALL all take the "off"
                // branch.
                if (currentFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                    Log.e("DndService", "Do Not Disturb Mode: On")
                    // Stops the overlay service only when the user preference KEY_DND_MODE is set.
                    // Otherwise the mode is just logged.
                    val key_dnd_mode = AppUtils.getBoolPref(service,"KEY_DND_MODE")
                    if(key_dnd_mode){
                        MutualService.stopOverlayService(service)
                    }

                } else {
                    Log.e("DndService", "Do Not Disturb Mode: Off")

                }
                // Polling continues on retryHandler at the same one-second period.
                service.retryHandler.postDelayed(this, 1000)
            }
        }
    }
}
