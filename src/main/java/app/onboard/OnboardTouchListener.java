/*
 * For type 0, a press swaps the third onboarding fragment's contentLayout background while
 * Settings.canDrawOverlays is false. A release or cancel hands the fragment to
 * backgroundRestoreCoroutine. Every branch returns false.
 */
package app.onboard;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.screenguard.activities.onBoarding.OnboardFragThree;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Type 0 handles the permission button of OnboardFragThree. Other types (a copy of appcompat's
 * popup touch interceptor, built against its private fields) are not used by the app.
 */
public final class OnboardTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public OnboardTouchListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(event, "event");
                // The background only changes on press when overlay permission is missing; with
                // permission granted the press leaves the layout as it is.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    // For type 0 the target must be an OnboardFragThree, or this cast throws
                    // ClassCastException.
                    OnboardFragThree onboardingFragmentThree = (OnboardFragThree) target;
                    boolean canDrawOverlays = Settings.canDrawOverlays(onboardingFragmentThree.requireActivity());
                    if (!canDrawOverlays) {
                        ((ConstraintLayout) onboardingFragmentThree.getBinding().contentLayout).setBackgroundResource(2131231422);
                    }
                }
                // On ACTION_UP or ACTION_CANCEL BackgroundRestoreCoroutine is launched. Returning
                // false leaves the event unconsumed, so the click listener still runs.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // A new main-dispatcher scope is made on each release; the lambda ignores its
                    // scope argument and passes the fragment and continuation on.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> BackgroundRestoreCoroutineKt.backgroundRestoreCoroutine((OnboardFragThree) target, continuation));
                    return false;
                }
                return false;
            // Any other type leaves the event unconsumed without doing anything.
            default:
                return false;
        }
    }
}
