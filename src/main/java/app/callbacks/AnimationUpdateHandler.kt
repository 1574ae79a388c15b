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
            0 -> {
                val activity = target as SplashActivity
                // Type 0 needs an Int-valued animator; a Float animator fails this cast.
                val progress = animation.animatedValue as Int
                activity.binding.progressBar.setProgress(progress)
                activity.binding.progressText.setText("$progress%")
            }

            1 -> {
                val pair = target as C3.j
                val alpha = animation.animatedValue as Float
                pair.d.alpha = alpha
            }

            2 -> {
                val video = target as com.applovin.exoplayer2.ui.b_2
                com.applovin.exoplayer2.ui.b_2.a(video, animation)
            }

            3 -> {
                val drawable = target as d1.v_2
                when (drawable.L) {
                    d1.a_2.ENABLED -> drawable.invalidateSelf()
                    else -> drawable.q?.s(drawable.c.a())
                }
            }

            else -> {
                val controller = target as j3.c_2
                val fraction = animation.animatedValue as Float
                // Maps the fraction 0..1 onto alpha 0..255; e.g. 0.5 gives 127.5, truncated to
                // 127.
                controller.j.setAlpha((255.0f * fraction).toInt())
                controller.x = fraction
            }
        }
    }
}
