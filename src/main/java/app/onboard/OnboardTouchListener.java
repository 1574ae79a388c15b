package app.onboard;

import U5.h_2;

import android.graphics.Rect;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.screenguard.activities.onBoarding.OnboardFragThree;

import d6.D_2;
import d6.w_2;

import i6.o_2;

import o.w0_2;

/**
 * Type 0 handles the permission button of OnboardFragThree. Any other type casts target to w0_2
 * and works on its popup.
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
                h_2.e(v, "v");
                h_2.e(event, "event");
                // On ACTION_DOWN the root background is swapped only while the overlay permission
                // is missing.
                if (event.getAction() == 0) {
                    Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    OnboardFragThree onboardingFragmentThree = (OnboardFragThree) target;
                    boolean canDrawOverlays = Settings.canDrawOverlays(onboardingFragmentThree.requireActivity());
                    if (!canDrawOverlays) {
                        ((ConstraintLayout) onboardingFragmentThree.getBinding().rootLayout).setBackgroundResource(2131231422);
                    }
                }
                // On ACTION_UP BackgroundRestoreCoroutine is launched. Returning false leaves the
                // event unconsumed, so the click listener still runs.
                if (event.getAction() == 1) {
                    k6.d_2 dispatcher = D_2.a;
                    w_2.k(w_2.a(o_2.a), null, new BackgroundRestoreCoroutine((OnboardFragThree) target, null), 3);
                    return false;
                }
                return false;
            default:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                w0_2 popupHolder = (w0_2) target;
                // Coordinates are relative to the view, so with a popup width of 300, x = 300 is
                // outside. A press inside a showing popup schedules popupHolder.t after 250 ms.
                if (action == 0) {
                    if (popupHolder.B != null) {
                        PopupWindow popupWindow = popupHolder.B;
                        if (popupWindow.isShowing() && 0 <= x && x < popupHolder.B.getWidth() && 0 <= y && y < popupHolder.B.getHeight()) {
                            popupHolder.x.postDelayed(popupHolder.t, 250L);
                            return false;
                        }
                    }
                }
                // Release cancels the pending run, so popupHolder.t runs only for a press held at
                // least 250 ms.
                if (action == 1) {
                    popupHolder.x.removeCallbacks(popupHolder.t);
                    return false;
                }
                return false;
        }
    }
}
