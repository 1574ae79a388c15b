/*
 * Lets the user drag either of two horizontal bars of a BrightnessOverlay up and down while
 * keeping their opacity values in step. Two listeners share the owner's isShowing flag as the mark
 * of an active drag. A down event on the listener's seek bar starts the drag, moves reposition
 * that bar's window within bounds set by the other bar, and up or cancel ends it. Every move and
 * release copies the dragged bar's progress to the other bar, sets the ring paint alpha of the
 * overlay between them and updates the percent label. Returning false lets the seek bar still
 * handle the touch itself.
 */
package app.overlay;

import android.graphics.Paint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.example.screenguard.Services.MutualService;

import kotlin.jvm.internal.Intrinsics;

import core.OverlayBinder;

import util.ViewUtils;

public final class SliderTouchListener implements View.OnTouchListener {
    // 0 drags the upper slider, any other value the lower one.
    public final int type;
    /**
     * Window y of the dragged bar when the drag began; each move adds the finger's vertical travel
     * to it.
     */
    public int initialTop;
    public final BrightnessOverlay owner;
    /**
     * Raw screen y of the finger at the down event.
     */
    public float touchStartY;

    public SliderTouchListener(BrightnessOverlay owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        BrightnessOverlay brightnessOverlay = this.owner;
        int type = this.type;
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (type) {
            case 0:
                int action = event.getAction();
                // Action 0 is ACTION_DOWN; a press on the upper seek bar starts a drag and shows
                // the percent label, visibility 0 being VISIBLE.
                if (action == 0) {
                    MutualService mutualService = MutualService.instance;
                    if (OverlayBinder.isTouchInside(event, brightnessOverlay.getSliderHolderAlt().seekBar)) {
                        brightnessOverlay.isShowing = true;
                        int startX = brightnessOverlay.getSliderParams().x;
                        this.initialTop = brightnessOverlay.getSliderParams().y;
                        event.getRawX();
                        this.touchStartY = event.getRawY();
                        brightnessOverlay.getPercentText().setVisibility(0);
                        return false;
                    }
                    // A press outside the bar while a drag is still marked only clears the mark;
                    // otherwise the press is outside the bar and is consumed.
                    if (brightnessOverlay.isShowing) {
                        brightnessOverlay.isShowing = false;
                        return false;
                    }
                    return !OverlayBinder.isTouchInside(event, brightnessOverlay.getSliderHolderAlt().seekBar);
                }
                // 1 and 3 are ACTION_UP and ACTION_CANCEL and end the drag below; 2 is
                // ACTION_MOVE, and any other action is passed on.
                if (action != 1 && action != 3) {
                    if (action != 2) {
                        return false;
                    }
                    // Moves without a started drag are consumed, so they do not reach the seek
                    // bar.
                    if (!brightnessOverlay.isShowing) {
                        return true;
                    }
                    event.getRawX();
                    // For example, initialTop 300, a down at raw y 500 and a move to 560 give
                    // newTop 360.
                    int rawY = (int) (event.getRawY() - this.touchStartY);
                    int newTop = this.initialTop + rawY;
                    // On API 29 and lower the top is clamped to the status bar height, so the bar
                    // cannot move up under the status bar.
                    if (Build.VERSION.SDK_INT <= 29) {
                        int statusBarHeight = ViewUtils.getStatusBarHeight(brightnessOverlay.service);
                        if (newTop <= statusBarHeight) {
                            newTop = statusBarHeight;
                        }
                    }
                    // With barHeight 40 and the lower bar at y 800, the check below accepts tops
                    // from 0 to 760; a move out of range leaves the window in place, but progress
                    // is still synced after it.
                    int thumbHalf = brightnessOverlay.barHeight;
                    // Keep the upper slider above the lower one and on screen.
                    if (newTop + thumbHalf <= brightnessOverlay.getSecondaryParams().y && newTop + thumbHalf >= thumbHalf) {
                        brightnessOverlay.getSliderParams().y = newTop;
                        brightnessOverlay.getWindowManager().updateViewLayout(brightnessOverlay.getSliderHolderAlt().seekBar, brightnessOverlay.getSliderParams());
                        OverlayView sliderOverlayB = brightnessOverlay.getSliderOverlayB();
                        // The ring's top edge follows the upper bar, and the percent label sits
                        // one barHeight below it.
                        sliderOverlayB.ringTop = brightnessOverlay.getSliderParams().y;
                        sliderOverlayB.invalidate();
                        brightnessOverlay.getTextParams().y = brightnessOverlay.getSliderParams().y + brightnessOverlay.barHeight;
                        brightnessOverlay.getWindowManager().updateViewLayout(brightnessOverlay.getPercentText(), brightnessOverlay.getTextParams());
                    }
                    // The lower bar takes the upper bar's progress so both show one value, which
                    // also becomes the ring alpha.
                    brightnessOverlay.getSliderHolderB().seekBar.setProgress(brightnessOverlay.getSliderHolderAlt().seekBar.getProgress());
                    OverlayView sliderOverlayB2 = brightnessOverlay.getSliderOverlayB();
                    int progress = brightnessOverlay.getSliderHolderB().seekBar.getProgress();
                    Paint paint = sliderOverlayB2.ringPaint;
                    paint.setAlpha(progress);
                    sliderOverlayB2.invalidate();
                    BrightnessOverlay.setOpacityLabel(brightnessOverlay, brightnessOverlay.getSliderHolderAlt().seekBar.getProgress());
                    return false;
                }
                // On release a marked drag ends: the label is hidden with visibility 8 (GONE) and
                // progress is synced once more.
                if (brightnessOverlay.isShowing) {
                    brightnessOverlay.isShowing = false;
                    brightnessOverlay.getPercentText().setVisibility(8);
                    brightnessOverlay.getSliderHolderB().seekBar.setProgress(brightnessOverlay.getSliderHolderAlt().seekBar.getProgress());
                    OverlayView sliderOverlayB3 = brightnessOverlay.getSliderOverlayB();
                    int progress2 = brightnessOverlay.getSliderHolderB().seekBar.getProgress();
                    Paint paint2 = sliderOverlayB3.ringPaint;
                    paint2.setAlpha(progress2);
                    sliderOverlayB3.invalidate();
                    BrightnessOverlay.setOpacityLabel(brightnessOverlay, brightnessOverlay.getSliderHolderAlt().seekBar.getProgress());
                    return false;
                }
                MutualService mutualService3 = MutualService.instance;
                // Without a drag, a release outside the bar is consumed and one inside is passed
                // to the seek bar.
                return !OverlayBinder.isTouchInside(event, brightnessOverlay.getSliderHolderAlt().seekBar);
            default:
                int action2 = event.getAction();
                // Same flow for the lower bar, using secondaryParams instead of sliderParams.
                if (action2 == 0) {
                    MutualService mutualService4 = MutualService.instance;
                    if (OverlayBinder.isTouchInside(event, brightnessOverlay.getSliderHolderB().seekBar)) {
                        brightnessOverlay.isShowing = true;
                        int secondStartX = brightnessOverlay.getSecondaryParams().x;
                        this.initialTop = brightnessOverlay.getSecondaryParams().y;
                        event.getRawX();
                        this.touchStartY = event.getRawY();
                        brightnessOverlay.getPercentText().setVisibility(0);
                        return false;
                    }
                    if (brightnessOverlay.isShowing) {
                        brightnessOverlay.isShowing = false;
                        return false;
                    }
                    return !OverlayBinder.isTouchInside(event, brightnessOverlay.getSliderHolderB().seekBar);
                }
                if (action2 != 1 && action2 != 3) {
                    if (action2 != 2) {
                        return false;
                    }
                    if (!brightnessOverlay.isShowing) {
                        return true;
                    }
                    event.getRawX();
                    int rawY2 = (int) (event.getRawY() - this.touchStartY);
                    // newBottom must stay at least barHeight below the upper bar and barHeight
                    // above screenSize; with the upper bar at 200, barHeight 40 and screenSize
                    // 2000, it may range from 240 to 1960.
                    int newBottom = this.initialTop + rawY2;
                    int firstY = brightnessOverlay.getSliderParams().y;
                    int thumbHalf2 = brightnessOverlay.barHeight;
                    // Keep the lower slider below the upper one and on screen.
                    if (newBottom >= firstY + thumbHalf2 && newBottom <= brightnessOverlay.screenSize - thumbHalf2) {
                        brightnessOverlay.getSecondaryParams().y = newBottom;
                        brightnessOverlay.getWindowManager().updateViewLayout(brightnessOverlay.getSliderHolderB().seekBar, brightnessOverlay.getSecondaryParams());
                        OverlayView sliderOverlayB4 = brightnessOverlay.getSliderOverlayB();
                        // ringBottom is the bottom edge of the lower bar; unlike a drag of the
                        // upper bar, this one does not move the percent label.
                        sliderOverlayB4.ringBottom = brightnessOverlay.getSecondaryParams().y + brightnessOverlay.barHeight;
                        sliderOverlayB4.invalidate();
                    }
                    // The copy runs the other way here: the upper bar takes the lower bar's
                    // progress.
                    brightnessOverlay.getSliderHolderAlt().seekBar.setProgress(brightnessOverlay.getSliderHolderB().seekBar.getProgress());
                    OverlayView sliderOverlayB5 = brightnessOverlay.getSliderOverlayB();
                    int progress3 = brightnessOverlay.getSliderHolderB().seekBar.getProgress();
                    Paint paint3 = sliderOverlayB5.ringPaint;
                    paint3.setAlpha(progress3);
                    sliderOverlayB5.invalidate();
                    BrightnessOverlay.setOpacityLabel(brightnessOverlay, brightnessOverlay.getSliderHolderB().seekBar.getProgress());
                    return false;
                }
                // Release ends the drag as for the upper bar, again copying the lower bar's
                // progress to the upper one.
                if (brightnessOverlay.isShowing) {
                    brightnessOverlay.isShowing = false;
                    brightnessOverlay.getPercentText().setVisibility(8);
                    brightnessOverlay.getSliderHolderAlt().seekBar.setProgress(brightnessOverlay.getSliderHolderB().seekBar.getProgress());
                    OverlayView sliderOverlayB6 = brightnessOverlay.getSliderOverlayB();
                    int progress4 = brightnessOverlay.getSliderHolderB().seekBar.getProgress();
                    Paint paint4 = sliderOverlayB6.ringPaint;
                    paint4.setAlpha(progress4);
                    sliderOverlayB6.invalidate();
                    BrightnessOverlay.setOpacityLabel(brightnessOverlay, brightnessOverlay.getSliderHolderB().seekBar.getProgress());
                    return false;
                }
                MutualService mutualService6 = MutualService.instance;
                return !OverlayBinder.isTouchInside(event, brightnessOverlay.getSliderHolderB().seekBar);
        }
    }
}
