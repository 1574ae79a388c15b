package app.overlay5

/**
 * Puts a Row overlay icon back to its resting look after showMode enlarged it: kind 0 the opacity
 * icon, kind 1 the exit icon.
 */
class HideRunnable(
    val overlay: FloatingOverlay,
    val kind: Int
) : Runnable {

    override fun run() {
        val icon = if (kind == 0) overlay.opacityIcon else overlay.exitIcon
        // 2131231156 is the idle icon that the other overlay styles also fall back to.
        icon.setImageResource(2131231156)
    }
}
