package app.callbacks

import android.animation.ValueAnimator
import com.example.screenguard.activities.SplashActivity

/**
 * One listener class serves several animators. The type picks how target is cast, so a target that
 * does not match its type throws ClassCastException. Any type other than 0 to 3 falls to the last
 * branch.
 */
class AnimationUpdateHandler(
    private val target: Any,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // Types 1 and up were Material, AppLovin (exoplayer UI), Lottie and other library
            // animator listeners that R8 merged into this class; they stand unbuilt in
            // AnimationUpdateHandlerLibraryCases.kt.
            0 -> {
                val activity = target as SplashActivity
                // Type 0 needs an Int-valued animator; a Float animator fails this cast.
                val progress = animation.animatedValue as Int
                activity.binding.progressBar.setProgress(progress)
                activity.binding.progressText.setText("$progress%")
            }
        }
    }
}
