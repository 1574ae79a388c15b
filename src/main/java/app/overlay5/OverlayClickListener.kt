/*
 * Handles taps on the overlay's exit banner (kind 0) and pause icon (any other kind). Each tap is
 * timed against a stored timestamp using the overlay's timeoutMillis. A lone tap re-shows the
 * button through showMode, while a second tap inside the window carries out the action.
 */
package app.overlay5

import util.ViewUtils
import utils.AppUtils
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.example.screenguard.Services.MutualService
import state.ServiceFlags

class OverlayClickListener(
    private val overlay: FloatingOverlay,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> overlay.run {
                val now = System.currentTimeMillis()

                // Taps at 10000 and 12000 ms are 2000 apart, under 3000, so the second tap turns
                // the service off. A tap 3500 ms after the previous one only re-shows the exit
                // button.
                if (now - lastExitTapTime < timeoutMillis) {

                    if (ServiceFlags.running) {
                        val manager =
                            service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                        // The service stops only if MutualService is among the running services.
                        // The loop breaks at the first match, and if nothing matches, no flag or
                        // preference changes.
                        for (serviceInfo in manager.getRunningServices(Int.MAX_VALUE)) {

                            if (MutualService::class.java.name == serviceInfo.service.className) {

                                // Turn Off Floating
                                service.sendBroadcast(toggleIntent)

                                ServiceFlags.running = false

                                // Stop Service, unless app lock still runs in it: then only the guard stops.
                                AppUtils.putBoolean(service, "SERVICE_FROM_HOME", false)
                                if (!AppUtils.getBoolean(service, "SERVICE_FROM_APPLOCK"))
                                service.stopService(
                                    Intent(
                                        service,
                                        MutualService::class.java
                                    )
                                )

                                break
                            }
                        }
                    }

                } else {
                    showMode("EXIT")
                }

                // The time is stored after every tap, including the one that stopped the service.
                lastExitTapTime = now
            }

            else -> overlay.run {
                val currentTime = System.currentTimeMillis()
                val label = opacityLabel

                // A second tap inside the window disables the icon, reveals the label and runs
                // ActionRunnable kind 4 after 3000 ms. A lone tap re-shows the pause button only
                // while the label is hidden.
                if (currentTime - lastToggleTime < timeoutMillis) {
                    opacityIcon.isEnabled = false

                    if (label.visibility == View.INVISIBLE) {
                        label.visibility = View.VISIBLE
                    }

                    ViewUtils.runDelayed(3000L, ActionRunnable(overlay, 4))
                } else if (label.visibility == View.INVISIBLE) {
                    showMode("Opacity")
                }

                lastToggleTime = currentTime
            }
        }
    }
}
