package app.callbacks

// Not built (listed in build-excludes.txt). The library branches of AnimationUpdateHandler, moved
// here unchanged: Material, AppLovin exoplayer UI (not served), Lottie drawable and another
// library's animator listeners that R8 merged into it; they read private fields of those classes.

class AnimationUpdateHandlerLibraryCases {
    fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {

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
