/*
 * Checks how a running MutualService reacts to live changes. A "ThemeColors" broadcast recolours
 * the band, and a "SWAP_LAYERS" broadcast with "STOP" removes every window and clears the
 * single-band setting, so enabling another mode brings that style up. A circle-opacity broadcast
 * redraws the dim paint. A low sticky battery level, or a priority interruption filter while
 * "KEY_DND_MODE" is on, makes the service stop itself. A package in "KEY_LIST_APP_HIDE_SHOW" hides
 * the band while it is in front, including after a style change.
 */
package com.example.screenguard.overlay;

import static com.example.screenguard.overlay.OverlayTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.screenguard.R;
import com.example.screenguard.Services.MutualService;
import com.example.screenguard.utils.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.overlay.BrightnessOverlay;
import model.AppData;
import overlay2.CircleOverlay;
import state.ServiceFlags;
import utils.AppUtils;

/** Live recolour and style swap, battery and Do Not Disturb, the hide list. */
@RunWith(RobolectricTestRunner.class)
public class OverlayLiveChangesTest {

    @Before
    public void reset() {
        ServiceFlags.currentApp = "";
    }

    @Test
    public void themeColorsAndCircleOpacityRecolour_swapLayersRebuildsInNewStyle() {
        prepare("CheckBoxSingle");
        MutualService service = start().get();
        // The colour is written to the preference first, because the broadcast carries only the
        // name of the changed key and not the colour itself.
        context().getSharedPreferences("ThemeColors", 0).edit().putInt("SingleColor", Color.RED).apply();
        context().sendBroadcast(new Intent("ThemeColors").addCategory(Intent.CATEGORY_DEFAULT).putExtra("ColorChanges", "SingleColor"));
        idle();
        BrightnessOverlay single = service.getOverlayColorOne();
        // The alpha bits are forced to 0xFF before comparing, so only the RGB part must match the
        // stored opaque red.
        assertEquals(Color.RED, single.getSliderOverlayB().ringPaint.getColor() | 0xFF000000);

        context().sendBroadcast(new Intent("SWAP_LAYERS").addCategory(Intent.CATEGORY_DEFAULT).putExtra("SWAPING_LAYER_NAME", "STOP"));
        idle();
        // STOP takes down every overlay window and turns "CheckBoxSingle" off in
        // "SettingsCheckBox".
        assertEquals(0, windows().size());
        assertFalse(context().getSharedPreferences("SettingsCheckBox", 0).getBoolean("CheckBoxSingle", true));
        // No broadcast follows this write: within 100 ms the service picks up the circle setting,
        // reports "Circle" and shows two windows.
        context().getSharedPreferences("SettingsCheckBox", 0).edit().putBoolean("PREFS_CheckBoxCircle", true).apply();
        advance(100);
        assertEquals("Circle", service.getFlowCurrentMode());
        assertEquals(2, windows().size());

        CircleOverlay circle = service.getOverlayColorThree();
        // The value is both saved and sent in the broadcast; opacity 3 must give the dim paint an
        // alpha of 0x30 (48).
        AppUtils.saveInt(context(), 3, "Opacity_Circle_Shape");
        context().sendBroadcast(new Intent("RECEIVER_APP_CHANGE_SHAPE_OPACITY").addCategory(Intent.CATEGORY_DEFAULT)
                .putExtra("shapeType", "circle").putExtra("value", "3"));
        idle();
        assertEquals(0x30, Color.alpha(circle.view.dimPaint.getColor()));
    }

    @Test
    public void lowBatteryShowsDismissableCardAndStopsGuard() {
        prepare("CheckBoxSingle");
        // A sticky broadcast lets the service read the 5 of 100 level at any later time, and a
        // second later it must have stopped itself.
        context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("scale", 100));
        MutualService service = start().get();
        advance(1000);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // After the stop, a CardView window stays on screen as the low-battery card.
        View card = null;
        for (View window : windows()) {
            if (window instanceof androidx.cardview.widget.CardView) {
                card = window;
            }
        }
        assertNotNull(card);
        assertFalse(AppUtils.getBoolean(context(), "SERVICE_FROM_HOME"));
        // later polls while the battery stays low keep that one card
        advance(2000);
        // Counting the cards after two more seconds shows that repeated polls do not add another
        // card.
        int cards = 0;
        for (View window : windows()) {
            if (window instanceof androidx.cardview.widget.CardView) {
                cards++;
            }
        }
        assertEquals(1, cards);
        // Clicking the card's text view removes that window.
        card.findViewById(R.id.textView).performClick();
        assertFalse(windows().contains(card));
    }

    @Test
    public void doNotDisturbStopsGuardWhenSettingIsOn() {
        prepare("CheckBoxSingle");
        AppUtils.putBoolean(context(), "KEY_DND_MODE", true);
        // An 80% level keeps the low-battery stop out of this test, so Do Not Disturb is the only
        // possible cause of a stop.
        context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        MutualService service = start().get();
        advance(1000);
        // With the setting on but the default interruption filter, the guard keeps running;
        // switching to priority-only stops it within a second.
        assertFalse(shadowOf(service).isStoppedBySelf());
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        advance(1000);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void listedAppInFrontHidesOverlay_otherAppShowsIt_alsoAfterStyleChange() {
        prepare("CheckBoxSingle");
        // Only com.listed.app is in the hide list, so any other front package must leave the band
        // visible.
        MyPrefs.addPackage(context(), "KEY_LIST_APP_HIDE_SHOW", new AppData("com.listed.app", true, ""));
        MutualService service = start().get();
        View band = service.getOverlayColorOne().getSliderOverlayB();

        bringToFront("com.listed.app");
        advance(100);
        assertEquals(View.GONE, band.getVisibility());

        bringToFront("com.other.app");
        advance(100);
        assertEquals(View.VISIBLE, band.getVisibility());

        bringToFront("com.listed.app");
        advance(100);
        assertEquals(View.GONE, band.getVisibility());
        context().sendBroadcast(new Intent("SWAP_LAYERS").addCategory(Intent.CATEGORY_DEFAULT).putExtra("SWAPING_LAYER_NAME", "STOP"));
        idle();
        context().getSharedPreferences("SettingsCheckBox", 0).edit().putBoolean("CheckBoxBoth", true).apply();
        // 2100 ms gives the service time to rebuild in the "Double" style, and the new band is
        // hidden because the listed app is still in front.
        advance(2100);
        assertEquals("Double", service.getFlowCurrentMode());
        assertEquals(View.GONE, service.getOverlayColorFour().getSliderOverlayA().getVisibility());
    }
}
