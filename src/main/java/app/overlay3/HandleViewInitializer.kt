package app.overlay3

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import app.overlay.BrightnessOverlay
import binding.SliderBindingA
import binding.SliderBindingB
import util.ViewUtils

/**
 * Creates the parts of a "Both" [BrightnessOverlay] (mode 1), chosen by [viewId]: the same parts
 * as app.overlay.ViewInitializer, with the dimmed [HandleView] as the full-screen view.
 */
class HandleViewInitializer(
    val owner: BrightnessOverlay,
    val viewId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (viewId) {
            0 -> SliderBindingA(LayoutInflater.from(owner.service).inflate(2131558683, null, false) as SeekBar)
            1 -> ImageView(owner.service)
            2 -> ImageView(owner.service)
            3 -> owner.service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Below Android 12 the maximum is fixed at 1.0f.
            4 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ViewUtils.getMaxBrightness(owner.service)
            } else {
                1.0f
            }
            5 -> HandleView(owner.service)
            6 -> {
                owner.getPercentText().visibility = View.GONE
                Unit
            }
            7 -> TextView(owner.service)
            else -> SliderBindingB(LayoutInflater.from(owner.service).inflate(2131558682, null, false) as SeekBar)
        }
    }
}
