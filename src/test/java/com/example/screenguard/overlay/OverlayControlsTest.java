/*
 * Drives the overlay controls of a started MutualService with synthetic touches and clicks in four
 * modes: "CheckBoxSingle", "CheckBoxRow", "PREFS_CheckBoxCircle" and "CheckBoxBoth". Dragging a
 * bar's seek bar moves its window by the vertical motion and sets opacity from the horizontal
 * position, with a percent label shown only during the drag. The exit icon needs two clicks before
 * "offToggle" is broadcast. The circle handle moves the circle, and a double tap on it enlarges
 * the ring. ServiceFlags.currentApp is reset before each test so the guard starts with no front
 * app.
 */
package com.example.screenguard.overlay;

import static com.example.screenguard.overlay.OverlayTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.example.screenguard.Services.MutualService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.overlay.BrightnessOverlay;
import app.overlay.OverlayView;
import app.overlay5.FloatingOverlay;
import overlay2.CircleOverlay;
import state.ServiceFlags;
import utils.AppUtils;

/** Dragging a bar, the exit and opacity icons, the circle handle. */
@RunWith(RobolectricTestRunner.class)
public class OverlayControlsTest {

    @Before
    public void reset() {
        ServiceFlags.currentApp = "";
    }

    /**
     * Down time and event time are both the current uptime, and the last argument is a meta state
     * of 0.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /**
     * Other broadcasts may be recorded as well, so every recorded intent is checked for the action
     * and its "true" extra.
     */
    private static boolean offToggleSent() {
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("offToggle".equals(i.getAction()) && "true".equals(i.getStringExtra("offToggle"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void dragUpperBarMovesWindowBandAndOpacity() {
        prepare("CheckBoxSingle");
        MutualService service = start().get();
        BrightnessOverlay overlay = service.getOverlayColorOne();
        SeekBar upper = overlay.getSliderHolderAlt().seekBar;
        // The window's y before the drag; the expected positions below are this value minus the
        // 100 px move.
        int startY = overlay.getSliderParams().y;

        int[] onScreen = new int[2];
        upper.getLocationOnScreen(onScreen);
        // 5 px below the bar's top edge on screen, so the DOWN lands inside the bar.
        float touchY = onScreen[1] + 5;
        // Halfway along the bar: the bar's own progress follows x while the window follows y.
        float touchX = onScreen[0] + upper.getWidth() / 2f;
        upper.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, touchX, touchY));
        assertEquals(View.VISIBLE, overlay.getPercentText().getVisibility());
        upper.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, touchX, touchY - 100));

        // Both the window and the band's ring top move by exactly the finger's -100 px.
        assertEquals(startY - 100, overlay.getSliderParams().y);
        assertEquals(startY - 100, (int) overlay.getSliderOverlayB().ringTop);
        int progress = upper.getProgress();
        // With x at the bar's middle, progress should sit near half of the 255 scale used below
        // (about 127), and the bounds leave room around that midpoint.
        assertTrue(progress > 100 && progress < 155);
        // The band's paint alpha equals the progress, and the label shows it as a percentage:
        // progress 128 gives (int)(128 / 255f * 100) = 50, so the text ends in " 50%".
        assertEquals(progress, overlay.getSliderOverlayB().ringPaint.getAlpha());
        assertTrue(overlay.getPercentText().getText().toString().endsWith(" " + (int) (progress / 255f * 100) + "%"));
        upper.dispatchTouchEvent(event(MotionEvent.ACTION_UP, touchX, touchY - 100));
        assertEquals(View.GONE, overlay.getPercentText().getVisibility());
    }

    @Test
    public void exitDoubleTapTurnsGuardOff_opacityTapShowsLabelForTwoSeconds() {
        prepare("CheckBoxSingle");
        MutualService service = start().get();
        BrightnessOverlay overlay = service.getOverlayColorOne();

        ImageView opacity = overlay.opacityButton.getValue();
        opacity.performClick();
        assertEquals(View.VISIBLE, overlay.getPercentText().getVisibility());
        // The opacity label stays up after the click and is gone once two seconds have passed.
        advance(2000);
        assertEquals(View.GONE, overlay.getPercentText().getVisibility());

        ImageView exit = overlay.exitButton.getValue();
        exit.performClick();
        // One click alone sends nothing; the broadcast appears only after the second click.
        assertFalse(offToggleSent());
        exit.performClick();
        assertTrue(offToggleSent());
    }

    @Test
    public void rowExitStopsOnlyTheGuardWhileAppLockRuns() {
        prepare("CheckBoxRow");
        // With the app lock also running, a double click on the row's exit must turn the guard off
        // without stopping the service: no stop is recorded and the service does not stop itself,
        // yet all overlay windows are gone 100 ms later.
        AppUtils.putBoolean(context(), "SERVICE_FROM_APPLOCK", true);
        MutualService service = start().get();
        FloatingOverlay row = service.getOverlayColorTwo();

        row.getExitIcon().performClick();
        row.getExitIcon().performClick();
        assertTrue(offToggleSent());
        assertFalse(AppUtils.getBoolean(context(), "SERVICE_FROM_HOME"));
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStoppedService());

        advance(100);
        assertEquals(0, windows().size());
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void dragHandleMovesCircle_doubleTapEnlargesIt() {
        prepare("PREFS_CheckBoxCircle");
        MutualService service = start().get();
        CircleOverlay circle = service.getOverlayColorThree();
        View handle = circle.controls.handle;
        float startX = circle.view.centerX;
        float startY = circle.view.centerY;
        int paramsX = params(handle).x;

        handle.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 110, 120));
        handle.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 110, 120));
        // A move of (10, 20) px shifts the handle window's x by 10 and the circle's centre by (10,
        // 20), within 1 px.
        assertEquals(paramsX + 10, params(handle).x);
        assertEquals(startX + 10, circle.view.centerX, 1f);
        assertEquals(startY + 20, circle.view.centerY, 1f);
        float radius = circle.view.ringRadius;
        long t = SystemClock.uptimeMillis();
        // Two 50 ms taps at the resting point, 120 ms apart, form a double tap; afterwards the
        // ring radius must be larger than before.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 110, 120, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 110, 120, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 120, MotionEvent.ACTION_DOWN, 110, 120, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 170, MotionEvent.ACTION_UP, 110, 120, 0));
        assertTrue(circle.view.ringRadius > radius);
    }

    @Test
    public void dragUpperBarOfBothMovesClearBand() {
        prepare("CheckBoxBoth");
        MutualService service = start().get();
        BrightnessOverlay overlay = service.getOverlayColorFour();
        SeekBar upper = overlay.getSliderHolderBAlt().topSlider;
        int startY = overlay.getSliderParams().y;
        int[] onScreen = new int[2];
        upper.getLocationOnScreen(onScreen);
        float touchX = onScreen[0] + upper.getWidth() / 2f;
        float touchY = onScreen[1] + 5;

        upper.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, touchX, touchY));
        assertEquals(View.VISIBLE, overlay.getPercentText().getVisibility());
        upper.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, touchX, touchY - 100));
        assertEquals(startY - 100, overlay.getSliderParams().y);
        // In both-bands mode the upper slider's window follows the drag, the clear band's top sits
        // at the new y plus barHeight, and the lower slider's progress mirrors the upper one's.
        assertEquals(overlay.getSliderParams().y + overlay.barHeight, (int) overlay.getSliderOverlayA().top);
        assertEquals(upper.getProgress(), overlay.getSliderHolderA().bottomSlider.getProgress());
        upper.dispatchTouchEvent(event(MotionEvent.ACTION_UP, touchX, touchY - 100));
        assertEquals(View.GONE, overlay.getPercentText().getVisibility());
    }
}
