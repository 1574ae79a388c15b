/*
 * Lets the user drag the top slider window (mode 0) or the bottom one (any other mode) of a
 * BrightnessOverlay vertically. A down event inside the slider starts a drag: it sets the
 * overlay's isShowing flag and records the window y and the raw touch y. Move events reposition
 * the window within limits set by the other slider, and up or cancel ends the drag. Each move and
 * the end of a drag copy the dragged slider's progress to the other slider, to the dim alpha of
 * the HandleView and to the percent label.
 */
package app.overlay3;

import app.overlay.BrightnessOverlay;

import core.OverlayBinder;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.example.screenguard.Services.MutualService;

public final class DragTouchListener implements View.OnTouchListener {
    public final BrightnessOverlay owner;
    public final int mode;
    /**
     * Window y and raw touch y captured at the down event; each move adds the finger's travel
     * since then to startY.
     */
    public int startY;
    public float startRawY;

    public DragTouchListener(BrightnessOverlay brightnessOverlay, int mode) {
        this.mode = mode;
        this.owner = brightnessOverlay;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BrightnessOverlay brightnessOverlay = this.owner;
        // Most paths return false. True comes back for a move while no drag is active, or for a
        // down, up or cancel outside the slider while no drag is active.
        boolean consumed = false;
        int mode = this.mode;
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        switch (mode) {
            case 0: {
                // Top slider drag
                int action = motionEvent.getAction();
                boolean insideSlider;
                // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel; any other
                // action returns false with nothing changed.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            if (!brightnessOverlay.isShowing) {
                                return true;
                            }
                            motionEvent.getRawX();
                            // Example: with startY 300, startRawY 500 and rawY 560 the finger
                            // moved 60 px, so newY is 360.
                            int deltaY = (int) (motionEvent.getRawY() - this.startRawY);
                            int newY = this.startY + deltaY;
                            // On API 29 and below the top slider cannot rise above the status bar
                            // height.
                            if (Build.VERSION.SDK_INT <= 29) {
                                int minY = ViewUtils.getStatusBarHeight(brightnessOverlay.service);
                                if (newY <= minY) {
                                    newY = minY;
                                }
                            }
                            int barHeight = brightnessOverlay.barHeight;
                            // Accepts the move only if the slider's lower edge stays at or above
                            // the bottom slider's y and newY is not negative; otherwise the window
                            // stays put, but the progress sync below still runs.
                            if (newY + barHeight <= brightnessOverlay.getSecondaryParams().y && newY + barHeight >= barHeight) {
                                brightnessOverlay.getSliderParams().y = newY;
                                brightnessOverlay.getWindowManager().updateViewLayout(brightnessOverlay.getSliderHolderBAlt().topSlider, brightnessOverlay.getSliderParams());
                                HandleView movedOverlay = brightnessOverlay.getSliderOverlayA();
                                // The clear band of the HandleView starts just under the top
                                // slider.
                                movedOverlay.top = brightnessOverlay.getSliderParams().y + barHeight;
                                movedOverlay.invalidate();
                                // Places the percent label directly above the slider by
                                // subtracting the label's height.
                                brightnessOverlay.getPercentParams().y = newY - ViewUtils.getViewHeight(brightnessOverlay.getPercentText());
                                brightnessOverlay.getWindowManager().updateViewLayout(brightnessOverlay.getPercentText(), brightnessOverlay.getPercentParams());
                            }
                            // Puts both sliders on the same progress and applies that value
                            // directly as the dim paint's alpha before redrawing.
                            brightnessOverlay.getSliderHolderA().bottomSlider.setProgress(brightnessOverlay.getSliderHolderBAlt().topSlider.getProgress());
                            HandleView sliderOverlay = brightnessOverlay.getSliderOverlayA();
                            int progress = brightnessOverlay.getSliderHolderA().bottomSlider.getProgress();
                            sliderOverlay.blackPaint.setAlpha(progress);
                            sliderOverlay.invalidate();
                            BrightnessOverlay.setBrightnessLabel(brightnessOverlay, brightnessOverlay.getSliderHolderBAlt().topSlider.getProgress());
                            return consumed;
                        }
                        if (action != 3) {
                            return consumed;
                        }
                    }
                    // Up and cancel end an active drag: the label is hidden (8 is View.GONE) and
                    // the final progress is pushed out once more.
                    if (brightnessOverlay.isShowing) {
                        brightnessOverlay.isShowing = false;
                        brightnessOverlay.getPercentText().setVisibility(8);
                        brightnessOverlay.getSliderHolderA().bottomSlider.setProgress(brightnessOverlay.getSliderHolderBAlt().topSlider.getProgress());
                        HandleView sliderOverlay = brightnessOverlay.getSliderOverlayA();
                        int progress = brightnessOverlay.getSliderHolderA().bottomSlider.getProgress();
                        sliderOverlay.blackPaint.setAlpha(progress);
                        sliderOverlay.invalidate();
                        BrightnessOverlay.setBrightnessLabel(brightnessOverlay, brightnessOverlay.getSliderHolderBAlt().topSlider.getProgress());
                        return consumed;
                    }
                    MutualService mutualService = MutualService.instance;
                    insideSlider = OverlayBinder.isTouchInside(motionEvent, brightnessOverlay.getSliderHolderBAlt().topSlider);
                } else {
                    MutualService mutualService = MutualService.instance;
                    if (OverlayBinder.isTouchInside(motionEvent, brightnessOverlay.getSliderHolderBAlt().topSlider)) {
                        // isShowing lives on the overlay, not on this listener, so every listener
                        // holding the same overlay sees it.
                        brightnessOverlay.isShowing = true;
                        int startX = brightnessOverlay.getSliderParams().x;
                        this.startY = brightnessOverlay.getSliderParams().y;
                        motionEvent.getRawX();
                        this.startRawY = motionEvent.getRawY();
                        brightnessOverlay.getPercentText().setVisibility(0);
                        return consumed;
                    }
                    // A down outside the slider while a drag is active only clears the flag and
                    // returns false.
                    if (brightnessOverlay.isShowing) {
                        brightnessOverlay.isShowing = false;
                        return consumed;
                    }
                    insideSlider = OverlayBinder.isTouchInside(motionEvent, brightnessOverlay.getSliderHolderBAlt().topSlider);
                }
                consumed = !insideSlider;
                return consumed;
            }
            default: {
                // Bottom slider drag
                int action = motionEvent.getAction();
                boolean insideSlider;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            if (!brightnessOverlay.isShowing) {
                                return true;
                            }
                            motionEvent.getRawX();
                            int deltaY = (int) (motionEvent.getRawY() - this.startRawY);
                            int newY = this.startY + deltaY;
                            // The bottom slider may go no higher than barHeight below the top
                            // slider's y and no lower than barHeight above screenSize; for
                            // example, topY 200, barHeight 50 and screenSize 2000 allow newY from
                            // 250 to 1950.
                            int topY = brightnessOverlay.getSliderParams().y;
                            int barHeight = brightnessOverlay.barHeight;
                            if (newY >= topY + barHeight && newY <= brightnessOverlay.screenSize - barHeight) {
                                brightnessOverlay.getSecondaryParams().y = newY;
                                brightnessOverlay.getWindowManager().updateViewLayout(brightnessOverlay.getSliderHolderA().bottomSlider, brightnessOverlay.getSecondaryParams());
                                HandleView movedOverlay = brightnessOverlay.getSliderOverlayA();
                                // The clear band ends at the bottom slider's own y, whereas the
                                // top edge adds barHeight.
                                movedOverlay.bottom = brightnessOverlay.getSecondaryParams().y;
                                movedOverlay.invalidate();
                            }
                            // Here progress flows the other way, from the bottom slider to the top
                            // one.
                            brightnessOverlay.getSliderHolderBAlt().topSlider.setProgress(brightnessOverlay.getSliderHolderA().bottomSlider.getProgress());
                            HandleView sliderOverlay = brightnessOverlay.getSliderOverlayA();
                            int progress = brightnessOverlay.getSliderHolderA().bottomSlider.getProgress();
                            sliderOverlay.blackPaint.setAlpha(progress);
                            sliderOverlay.invalidate();
                            BrightnessOverlay.setBrightnessLabel(brightnessOverlay, brightnessOverlay.getSliderHolderA().bottomSlider.getProgress());
                            return consumed;
                        }
                        if (action != 3) {
                            return consumed;
                        }
                    }
                    // Ending a drag mirrors the top-slider case but takes the progress from the
                    // bottom slider.
                    if (brightnessOverlay.isShowing) {
                        brightnessOverlay.isShowing = false;
                        brightnessOverlay.getPercentText().setVisibility(8);
                        brightnessOverlay.getSliderHolderBAlt().topSlider.setProgress(brightnessOverlay.getSliderHolderA().bottomSlider.getProgress());
                        HandleView sliderOverlay = brightnessOverlay.getSliderOverlayA();
                        int progress = brightnessOverlay.getSliderHolderA().bottomSlider.getProgress();
                        sliderOverlay.blackPaint.setAlpha(progress);
                        sliderOverlay.invalidate();
                        BrightnessOverlay.setBrightnessLabel(brightnessOverlay, brightnessOverlay.getSliderHolderA().bottomSlider.getProgress());
                        return consumed;
                    }
                    MutualService mutualService = MutualService.instance;
                    insideSlider = OverlayBinder.isTouchInside(motionEvent, brightnessOverlay.getSliderHolderA().bottomSlider);
                } else {
                    MutualService mutualService = MutualService.instance;
                    if (OverlayBinder.isTouchInside(motionEvent, brightnessOverlay.getSliderHolderA().bottomSlider)) {
                        brightnessOverlay.isShowing = true;
                        int startX = brightnessOverlay.getSecondaryParams().x;
                        // The drag base is the bottom slider's window y, which the move bounds
                        // above are checked against.
                        this.startY = brightnessOverlay.getSecondaryParams().y;
                        motionEvent.getRawX();
                        this.startRawY = motionEvent.getRawY();
                        brightnessOverlay.getPercentText().setVisibility(0);
                        return consumed;
                    }
                    if (brightnessOverlay.isShowing) {
                        brightnessOverlay.isShowing = false;
                        return consumed;
                    }
                    insideSlider = OverlayBinder.isTouchInside(motionEvent, brightnessOverlay.getSliderHolderA().bottomSlider);
                }
                consumed = !insideSlider;
                return consumed;
            }
        }
    }
}
