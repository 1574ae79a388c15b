/*
 * Acts as a zero-argument factory. Each call builds or fetches the object for viewId, using the
 * owner's service as context, and returns it as Any?, so the caller must cast it to the type that
 * matches the id.
 */
package app.overlay

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import util.ViewUtils
import binding.SliderBindingA
import binding.SliderBindingB

/**
 * Creates the views and objects of a [BrightnessOverlay], chosen by [viewId].
 */
class ViewInitializer(
    val owner: BrightnessOverlay,
    val viewId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (viewId) {
            1 -> ImageView(owner.service)
            2 -> ImageView(owner.service)

            3 -> owner.service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Before API 31 (Android S), the maximum brightness is fixed at 1.0f instead of being
            // read through ViewUtils.
            4 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ViewUtils.getMaxBrightness(owner.service)
            } else {
                1.0f
            }
            5 ->OverlayView(owner.service)
            // Id 6 creates nothing: it hides the owner's percent text and returns Unit.
            6 -> {
                owner.getPercentText().visibility = View.GONE
                Unit
            }

            // Id 0 and every unlisted id inflate a layout whose root must be a SeekBar, or the
            // cast throws. They differ only in the layout and the binding class.
            0 -> {
                val view = LayoutInflater.from(owner.service).inflate(2131558683, null, false)
                    ?: throw NullPointerException("rootView")
                val bar = view as SeekBar
                SliderBindingB(bar)
            }

            7 -> TextView(owner.service)
            else -> {
                val view = LayoutInflater.from(owner.service).inflate(2131558682, null, false)
                    ?: throw NullPointerException("rootView")
                val bar = view as SeekBar
                SliderBindingA(bar)
            }
        }
    }
}
