/*
 * Fades an overlay window: each animated alpha is copied into both the view and its window
 * LayoutParams, and the params are then pushed to the WindowManager.
 */
package app.overlay2

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

class OverlayAlphaUpdater(
    val overlayView: View,
    val layoutParams: WindowManager.LayoutParams,
    val windowManager: WindowManager
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values, such as one made with ofFloat, or this cast
        // throws.
        val alpha = animator.animatedValue as Float
        overlayView.alpha = alpha
        layoutParams.alpha = alpha

        try {
            // Updating a detached view throws, so detached frames are skipped. The catch covers
            // removal racing this check.
            if (overlayView.isAttachedToWindow) {
                windowManager.updateViewLayout(overlayView, layoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
