/*
 * A Runnable that applies one of two view effects chosen by action: 0 starts an endless pulse
 * animation, and any other value shows the soft keyboard for the view. Because it is a Runnable,
 * it can be posted to run later rather than straight away.
 */
package app.dialog;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

public final class DelayedViewAction implements Runnable {
    public final View view;

    public final int action;

    public DelayedViewAction(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Endless pulsing scale animation
                View imageView = this.view;
                AnimationSet animationSet = new AnimationSet(true);
                // Scales from 100% to 110% about the view's center: pivot type 1 is
                // RELATIVE_TO_SELF, with 0.5 on both axes.
                Animation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(1000L);
                // -1 is INFINITE and mode 2 is REVERSE, so each 1000 ms grow is followed by a 1000
                // ms shrink, with no end.
                scaleAnimation.setRepeatCount(-1);
                scaleAnimation.setRepeatMode(2);
                // Alpha runs from 1.0 to 1.0, so this animation leaves opacity unchanged.
                Animation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
                alphaAnimation.setDuration(1000L);
                alphaAnimation.setRepeatCount(-1);
                alphaAnimation.setRepeatMode(2);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(alphaAnimation);
                imageView.startAnimation(animationSet);
                return;
            default:
                // Shows the soft keyboard for the view
                View inputView = this.view;
                // Flag 1 is SHOW_IMPLICIT. getSystemService may return null, and then this call
                // throws NullPointerException.
                ContextCompat.getSystemService(inputView.getContext(), InputMethodManager.class).showSoftInput(inputView, 1);
                return;
        }
    }
}
