/*
 * Lets the user drag one of two overlay windows by touch, chosen by listenerId: this package's
 * OverlayController or the overlay2 controller. Both cases record the window position and the raw
 * touch point on ACTION_DOWN, move the window by the finger's offset on ACTION_MOVE, and handle
 * ACTION_UP and ACTION_CANCEL alike. The first case turns a quick press into a show or hide of the
 * notification list. The second keeps the bubble's center up to date, reports it to the bubble's
 * listener and swaps the bubble's background drawable.
 */
package app.overlay4;

import app.adapters.AppIconAdapter;


import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Window x and y taken at ACTION_DOWN. Every move is measured from these rather than from the
     * previous move, so int truncation does not add up over a drag.
     */
    public int initialX;
    public int initialY;
    public float touchX;
    public float touchY;
    public final int listenerId;
    public final Object target;

    // listenerId 0 drags the notification overlay, any other value drags the floating bubble
    public DragTouchListener(Object target, int listenerId) {
        this.listenerId = listenerId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.listenerId) {
            case 0: {
                int action = event.getAction();
                OverlayController controller = (OverlayController) this.target;
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            // A press at (100, 200) with the window at (10, 20) that moves to
                            // (130, 180) puts the window at (40, 0).
                            int deltaX = (int) (event.getRawX() - this.touchX);
                            int deltaY = (int) (event.getRawY() - this.touchY);
                            controller.getLayoutParams().x = this.initialX + deltaX;
                            controller.getLayoutParams().y = this.initialY + deltaY;
                            controller.getWindowManager().updateViewLayout(controller.getBinding().root, controller.getLayoutParams());
                            return true;
                        }
                        if (action != MotionEvent.ACTION_CANCEL) {
                            return false;
                        }
                    }
                    // a short press toggles the notification list
                    if (System.currentTimeMillis() - controller.lastTouchTime < controller.doubleTapTimeout) {
                        // The list opens only when it is hidden and the adapter has items; in
                        // every other case it is set to GONE.
                        if (controller.getBinding().list.getVisibility() == View.GONE
                                && ((AppIconAdapter) controller.adapter.getValue()).items.size() > 0) {
                            controller.getBinding().list.setVisibility(View.VISIBLE);
                            int[] location = new int[2];
                            controller.getBinding().handle.getLocationOnScreen(location);
                            int left = location[0];
                            int top = location[1];
                            Context context = controller.context;
                            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                            int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
                            // keep the opened overlay inside the screen
                            if (controller.getBinding().root.getHeight() + top > heightPixels) {
                                // Screen height 1920, root height 600 and handle top 1500 give
                                // 2100 > 1920, so y becomes 1920 - 600 - 50 = 1270; the width
                                // check works the same way.
                                controller.getLayoutParams().y = heightPixels - controller.getBinding().root.getHeight() - 50;
                            }
                            if (controller.getBinding().root.getWidth() + left > widthPixels) {
                                controller.getLayoutParams().x = widthPixels - controller.getBinding().root.getWidth() - 50;
                            }
                            controller.getWindowManager().updateViewLayout(controller.getBinding().root, controller.getLayoutParams());
                        } else {
                            controller.getBinding().list.setVisibility(View.GONE);
                        }
                    }
                } else {
                    this.initialX = controller.getLayoutParams().x;
                    this.initialY = controller.getLayoutParams().y;
                    this.touchX = event.getRawX();
                    this.touchY = event.getRawY();
                    controller.lastTouchTime = System.currentTimeMillis();
                }
                return true;
            }
            default: {
                overlay2.OverlayController bubble = (overlay2.OverlayController) this.target;
                // The gesture detector sees every event first, including those this listener then
                // declines.
                bubble.gestureDetector.onTouchEvent(event);
                int action = event.getAction();
                Context context = bubble.context;
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            int deltaX = (int) (event.getRawX() - this.touchX);
                            int deltaY = (int) (event.getRawY() - this.touchY);
                            float x = this.initialX + deltaX;
                            float bubbleSize = bubble.overlaySize;
                            float half = 2;
                            float iconSize = bubble.edgeMargin;
                            // With x = 300, overlaySize 100, edgeMargin 40 and a 60 px dimension,
                            // centerX is 300 - 50 - 20 - 20 = 210.
                            float centerX = x - bubbleSize / half - iconSize / half
                                    - (bubbleSize - context.getResources().getDimension(2131165840)) / half;
                            float y = this.initialY + deltaY;
                            // With y = 500, the same sizes give 50 + 500 - 20 = 530.
                            float centerY = bubble.overlaySize / half + y - iconSize / half;
                            bubble.getLayoutParams().x = this.initialX + deltaX;
                            bubble.getLayoutParams().y = this.initialY + deltaY;
                            bubble.centerX = centerX;
                            bubble.centerY = centerY;
                            bubble.getWindowManager().updateViewLayout(bubble.view, bubble.getLayoutParams());
                            bubble.listener.invoke(bubble.centerX, bubble.centerY, bubble.overlaySize);
                            return true;
                        }
                        if (action != MotionEvent.ACTION_CANCEL) {
                            return false;
                        }
                    }
                    // Up and cancel share this branch; it sets a different drawable from the one
                    // set on ACTION_DOWN and re-applies the layout params.
                    bubble.view.setBackground(ContextCompat.getDrawable(context, 2131231423));
                    bubble.getWindowManager().updateViewLayout(bubble.view, bubble.getLayoutParams());
                } else {
                    this.initialX = bubble.getLayoutParams().x;
                    this.initialY = bubble.getLayoutParams().y;
                    this.touchX = event.getRawX();
                    this.touchY = event.getRawY();
                    bubble.view.setBackground(ContextCompat.getDrawable(context, 2131231010));
                }
                return true;
            }
        }
    }
}
