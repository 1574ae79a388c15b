/*
 * Listens to an animation and acts only when it ends, with the mode choosing the action. Mode 0
 * hands the target SplashActivity to its static navigateNext. Any other mode starts two linear
 * two-second animators that move a CustomViewOverlay's circle from where it is now toward fixed
 * fractions of the view's size. The start, cancel and repeat callbacks read the mode but take no
 * action.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;

import com.example.screenguard.activities.SplashActivity;
import com.example.screenguard.utils.CustomViewOverlay;

import overlay.OverlayUpdateListener;

public final class OverlayAnimatorListener implements Animator.AnimatorListener{
    /**
     * A SplashActivity for mode 0 and a CustomViewOverlay for any other mode; it is cast to that
     * type without a check.
     */
    public final KeyEvent.Callback target;
    public final int mode;

    @Override
    public final void onAnimationStart(Animator animation) {
        int mode = this.mode;
    }
    private final void showOverlay(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0:
                SplashActivity.navigateNext((SplashActivity)this.target);
                return;
            default:
                this.animateOverlay(animation);
        }

    }
    private final void animateOverlay(Animator animation) {
        // Goes from the current circleX to 20% of the width. A 500-pixel-wide view ends at x =
        // 100.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{((CustomViewOverlay)this.target).circleX, (float)((CustomViewOverlay)this.target).getWidth() * 0.2F});
        if (animator != null) {
            ValueAnimator horizontal = animator;
            horizontal.setInterpolator(new LinearInterpolator());
            horizontal.setDuration(2000L);
            // Mode 3 tells the update listener to apply the animated value to the horizontal
            // position.
            horizontal.addUpdateListener(new OverlayUpdateListener((CustomViewOverlay)this.target, 3));
            horizontal.start();
        }

        // Goes from the current circleY to 55% of the height. A 1000-pixel-tall view ends at y =
        // 550.
        animator = ValueAnimator.ofFloat(new float[]{((CustomViewOverlay)this.target).circleY, (float)((CustomViewOverlay)this.target).getHeight() * 0.55F});
        if (animator != null) {
            ValueAnimator vertical = animator;
            vertical.setInterpolator(new LinearInterpolator());
            vertical.setDuration(2000L);
            vertical.addUpdateListener(new OverlayUpdateListener((CustomViewOverlay)this.target, 2));
            // The value 2 is ValueAnimator.REVERSE.
            vertical.setRepeatMode(2);
            vertical.start();
        }

    }

    private final void resetOverlay(Animator animation) {
    }
    private final void resumeOverlay(Animator animation) {
    }

    private final void releaseOverlay(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        int mode = this.mode;
    }
    private final void pauseOverlay(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        int mode = this.mode;
    }
    public OverlayAnimatorListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target=target;
    }


}
