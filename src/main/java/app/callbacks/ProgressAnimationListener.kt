package app.callbacks

import android.animation.ValueAnimator
import android.view.View
import binding.SplashBinding
import com.example.screenguard.activities.SplashActivity

// Generic adapter for animator updates with type-based routing
class ProgressAnimationListener(
    private val type: Int,
    private val target: Any,
    private val holder: Any?
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Type 0 needs target as SplashActivity and holder as SplashBinding; no other type is used by
     * the app (the copy of appcompat's action-bar animator listener is left out).
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val activity = target as SplashActivity
                val binding = holder as SplashBinding
                val progress = animation.animatedValue as Int

                // The text update is posted to the view's queue, so it may land after the bar
                // update below.
                activity.binding.progressText.post(SplashTaskRunnable(progress, 0, activity))
                binding.progressBar.setProgress(progress)
            }
        }
    }
}
