package navigation;

import android.app.Activity;

import ads.BooleanCallback;

/**
 * What happens after an interstitial on leaving a screen. Kind 8: AppLockActivity's back key closes it.
 */
public final class NavigationCallback implements BooleanCallback {
    public final Object target;
    public final int kind;

    public NavigationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void e(boolean result) {
        ((Activity) target).finish();
    }
}
