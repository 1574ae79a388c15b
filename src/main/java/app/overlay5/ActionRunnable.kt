package app.overlay5

import android.os.Build
import android.view.View
import util.ViewUtils

/**
 * Parts of the Row overlay run lazily or later: kind 0 gives the dim window's alpha (at most the
 * platform's maximum obscuring opacity, so touches still pass through on Android 12+); kind 4
 * re-enables the opacity icon and hides the percent label after a double tap showed it.
 */
class ActionRunnable(
    val overlay: FloatingOverlay,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ViewUtils.getMaxBrightness(overlay.service)
            } else {
                1.0f
            }
            else -> {
                overlay.opacityIcon.isEnabled = true
                overlay.opacityLabel.visibility = View.INVISIBLE
                Unit
            }
        }
    }
}
