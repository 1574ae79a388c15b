package com.example.screenguard.overlay;

import static com.example.screenguard.overlay.OverlayTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.WindowManager;

import com.example.screenguard.Services.MutualService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.overlay3.HandleView;
import app.overlay.OverlayView;
import overlay2.CircleOverlayView;
import views.OpacityView;

/** Each style draws its windows. */
@RunWith(RobolectricTestRunner.class)
public class OverlayStylesTest {
    private static final int PASS_THROUGH = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

    @Test
    public void singleDrawsBandBarsIconsAndLabel() {
        prepare("CheckBoxSingle");
        MutualService service = start().get();
        assertEquals("Single", service.getFlowCurrentMode());
        assertEquals(6, windows().size());
        View band = windows().get(0);
        assertTrue(band instanceof OverlayView);
        assertEquals(-1, params(band).height);
        assertTrue((params(band).flags & PASS_THROUGH) != 0);
        assertEquals(View.GONE, service.getOverlayColorOne().getPercentText().getVisibility());
        assertEquals("exit", service.getOverlayColorOne().exitButton.getValue().getTag());
    }

    @Test
    public void bothDimsScreenAroundClearBand() {
        prepare("CheckBoxBoth");
        MutualService service = start().get();
        assertEquals("Double", service.getFlowCurrentMode());
        assertEquals(6, windows().size());
        HandleView dim = (HandleView) windows().get(0);
        assertTrue(dim.bottom > dim.top);
        int upperY = params(windows().get(1)).y;
        int lowerY = params(windows().get(2)).y;
        assertTrue(upperY < lowerY);
    }

    @Test
    public void rowAddsFourWindows() {
        prepare("CheckBoxRow");
        MutualService service = start().get();
        assertEquals("Row", service.getFlowCurrentMode());
        assertEquals(4, windows().size());
        assertTrue(windows().get(0) instanceof OpacityView);
    }

    @Test
    public void circleDimsOutsideMovableCircle() {
        prepare("PREFS_CheckBoxCircle");
        MutualService service = start().get();
        assertEquals("Circle", service.getFlowCurrentMode());
        assertEquals(2, windows().size());
        CircleOverlayView dim = (CircleOverlayView) windows().get(0);
        assertTrue((params(dim).flags & PASS_THROUGH) != 0);
        View handle = windows().get(1);
        assertTrue((params(handle).flags & PASS_THROUGH) == 0);
    }
}
