/*
 * Animator listener whose end callback only rejects a null animator and then runs the adapter's
 * empty default.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
	@Override
	public final void onAnimationEnd(Animator animation) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
		super.onAnimationEnd(animation);
	}
}
