package app.onboard;

// Not built (listed in build-excludes.txt). The library branch of OnboardTouchListener, moved here
// unchanged: R8 merged appcompat's ListPopupWindow.PopupTouchInterceptor (o.w0_2 = ListPopupWindow,
// B/x/t = its private mPopup/mHandler/mResizePopupRunnable) into OnboardTouchListener. No app code
// selects this type.

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import o.w0_2;

final class OnboardTouchListenerLibraryCases {
    static boolean onTouch(Object target, View v, MotionEvent event) {
        switch (0) {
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
