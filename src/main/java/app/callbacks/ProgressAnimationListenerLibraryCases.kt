package app.callbacks

// Not built (listed in build-excludes.txt). The library branch of ProgressAnimationListener, moved
// here unchanged: R8 merged appcompat's WindowDecorActionBar animator update listener (m1.d_2, with
// i.E_2 = WindowDecorActionBar and l = its private mContainerView) into it. No app code selects it.

import android.animation.ValueAnimator
import android.view.View

internal fun progressAnimationLibraryCase(target: Any, animation: ValueAnimator) {
        when (0) {
            else -> {
                val drawable = (target as m1.d_2).c as i.E_2
                (drawable.l.parent as View).invalidate()
            }
        }
}
