/*
 * One BroadcastReceiver class whose type selects how it reacts: reset the wrong-attempt state and
 * show the locker, show the locker after a delay, hide the locker when the service is listed as
 * running, clear overlays and checkbox settings, or recolor the circle overlay. Each branch first
 * matches an exact action string or extra, and ignores any other intent, including null.
 */
package app.overlay2

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.screenguard.Services.MutualService
import utils.AppUtils
import util.ViewUtils

class ServiceActionReceiver(
    val service: MutualService,
    val type: Int
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {
                val action = intent?.action
                // The action string must match exactly. A null intent yields a null action, and
                // nothing happens.
                if (action == "CLEAR_SELFI_DATA") {
                    val svc = service
                    // Cancels the running timer, clears the countdown flag and zeroes wrong
                    // attempts before the locker is shown again.
                    svc.stopWatch1?.cancel()
                    svc.startCountDownTimer = false
                    svc.wrongAttempts = 0
                    svc.showLockerView()
                }
            }
            1 -> {
                val action = intent?.action
                if (action == "RECIEVER_APP_PWD_FORGOTT") {
                    // Type 3 makes invoke call service.showLockerView. The block is passed to
                    // ViewUtils.runDelayed with 1000.
                    val block= InterstitialManager(service,3)
                    with(block){
                        ViewUtils.runDelayed(1000, block)
                    }
                }
            }
            2 -> {
                // This branch keys on a string extra, not on the intent action.
                if (intent?.getStringExtra("RECEIVER_APP_LOCK_LAYER_REMOVER") == "STOP") {
                    val am = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Only hide the locker while the service is actually running
                    @Suppress("DEPRECATION")
                    for (serviceInfo in am.getRunningServices(Int.MAX_VALUE)) {
                        // Matches by fully qualified class name against each running-service
                        // entry. The loop stops at the first hit, so hideLockerView is called at
                        // most once.
                        if (MutualService::class.java.name == serviceInfo.service.className) {
                            service.hideLockerView()
                            break
                        }
                    }
                }
            }
            3 -> {
                // Either of the two extra values triggers the same cleanup.
                if (intent?.getStringExtra("SWAPING_LAYER_NAME") == "STOP" ||
                    intent?.getStringExtra("SWAPING_LAYER_NAME") == "ENABLE_APPLOCK_ONLY"
                ) {
                    service.let {
                        // After removing the overlays, four checkbox flags in the private
                        // SettingsCheckBox preferences are set to false. Each flag uses its own
                        // editor with an asynchronous apply.
                        it.removeAllOverlays()
                        it.getSharedPreferences("SettingsCheckBox", 0)
                            .edit().putBoolean("CheckBoxSingle", false).apply()
                        it.getSharedPreferences("SettingsCheckBox", 0)
                            .edit().putBoolean("CheckBoxRow", false).apply()
                        it.getSharedPreferences("SettingsCheckBox", 0)
                            .edit().putBoolean("PREFS_CheckBoxCircle", false).apply()
                        it.getSharedPreferences("SettingsCheckBox", 0)
                            .edit().putBoolean("CheckBoxBoth", false).apply()
                    }
                }
            }
            else -> {
                if (intent?.action == "RECEIVER_APP_CHANGE_SHAPE_OPACITY") {
                    // Both extras may be null. A null shapeType simply fails the circle
                    // comparison.
                    val shapeType = intent.getStringExtra("shapeType")
                    val value = intent.getStringExtra("value")
                    val svc = service
                    // Only "circle" is handled. Any other shape type leaves every overlay
                    // unchanged.
                    if (shapeType == "circle") {
                        svc.overlayColorThree?.let {
                            // The opacity comes from the stored Opacity_Circle_Shape preference,
                            // defaulting to 10. The circle is recolored only when
                            // overlayColorThree is non-null.
                            val color = svc.buildCircleColor(AppUtils.getIntPref(svc, 10, "Opacity_Circle_Shape"))
                            it.circleView.setdimColor(color)
                        }
                    }
                }
            }
        }
    }
}
