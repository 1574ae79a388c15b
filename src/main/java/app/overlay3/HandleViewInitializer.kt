package app.overlay3

import android.view.LayoutInflater
import android.widget.SeekBar
import app.overlay.BrightnessOverlay
import app.overlay.ViewInitializer
import binding.SliderBindingA
import binding.SliderBindingB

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
            5 -> HandleView(owner.service)
            1, 2, 3, 4, 6, 7 -> ViewInitializer(owner, viewId).invoke()
            else -> SliderBindingB(LayoutInflater.from(owner.service).inflate(2131558682, null, false) as SeekBar)
        }
    }
}
