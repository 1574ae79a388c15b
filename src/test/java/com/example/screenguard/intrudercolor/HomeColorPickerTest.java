/*
 * Checks the home screen's colour picker end to end under Robolectric. A helper opens Home and
 * halts its view animations so the main looper can go idle, and another taps a style label and
 * returns the newest showing dialog. The first test saves a palette colour and checks the
 * ThemeColors preference, the label's text colour and the broadcast. It then checks that a
 * cancelled pick changes nothing, even after a later save in another style's picker. The second
 * test checks that tapping an unchecked style's label shows a toast.
 */
package com.example.screenguard.intrudercolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.custom.colorpicker.custom.CircleView;
import com.example.screenguard.R;
import com.example.screenguard.activities.HomeScreen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home's style labels open the colour picker; save stores the colour under ThemeColors and broadcasts it, cancel does not, not even on a later picker's save. */
@RunWith(RobolectricTestRunner.class)
public class HomeColorPickerTest {

    /**
     * Home as the user opens it. Its setup starts an endless pulse animation on the circle switch, which the test
     * host would run for ever while idling; it is stopped once it has started.
     */
    private static HomeScreen home() {
        ActivityController<HomeScreen> controller = Robolectric.buildActivity(HomeScreen.class).create().start()
                .postCreate(null).resume();
        HomeScreen home = controller.get();
        // Runs at most 50 queued tasks one at a time, clearing animations after each, so a
        // repeating animation cannot keep the looper busy forever; the cap stops the loop even if
        // the queue never empties.
        for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            stopAnimations(home.getWindow().getDecorView());
        }
        controller.visible();
        // Clears animations again after the window becomes visible, before the final idle runs the
        // remaining queued work.
        stopAnimations(home.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Walks the whole view tree depth first, clearing each view's animation; leaf views end the
     * recursion.
     */
    private static void stopAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                stopAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static Dialog openPicker(HomeScreen home) {
        // Uses the Single style's label, the style checked by default in these tests.
        return openPicker(home, R.id.text_single);
    }

    private static Dialog openPicker(HomeScreen home, int label) {
        home.findViewById(label).performClick();
        // Idles so the click's posted work runs and the dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog can be one opened earlier, so the isShowing check is what proves this
        // click opened a new picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void pickSaveAndCancel() {
        HomeScreen home = home();
        // This is the preference file the screen writes, so later reads see each save as it
        // happens.
        SharedPreferences colors = home.getSharedPreferences("ThemeColors", Context.MODE_PRIVATE);

        // The checked style (Single): the picker opens on its saved colour, black by default, with its labels.
        Dialog dialog = openPicker(home);
        assertEquals(home.getString(R.string.cp_dialog_title), ((TextView) dialog.findViewById(R.id.cp_title)).getText().toString());
        assertEquals(home.getString(R.string.cp_save), ((TextView) dialog.findViewById(R.id.cp_save)).getText().toString());
        assertEquals(Color.BLACK, ((CircleView) dialog.findViewById(R.id.cp_selected_swatch)).getColor());

        // Pick red in the palette and save.
        ViewGroup palette = dialog.findViewById(R.id.cp_palette);
        // The colour is picked by its position among the palette's children, so reordering the
        // palette changes which colour this test uses.
        CircleView red = (CircleView) palette.getChildAt(3);
        red.performClick();
        dialog.findViewById(R.id.cp_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sets the alpha byte to full so the swatch colour compares equal to the stored opaque
        // value, for example 0x00112233 becomes 0xFF112233.
        int saved = red.getColor() | 0xFF000000;
        assertEquals(saved, colors.getInt("SingleColor", 0));
        assertEquals(saved, ((TextView) home.findViewById(R.id.text_single)).getCurrentTextColor());
        // Collects every broadcast sent so far, so anyMatch looks for the ThemeColors one naming
        // SingleColor among any others.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "ThemeColors".equals(i.getAction())
                && "SingleColor".equals(i.getStringExtra("ColorChanges"))));

        // Cancel keeps the saved colour.
        Dialog again = openPicker(home);
        assertEquals(saved, ((CircleView) again.findViewById(R.id.cp_selected_swatch)).getColor());
        ((CircleView) ((ViewGroup) again.findViewById(R.id.cp_palette)).getChildAt(6)).performClick();
        again.findViewById(R.id.cp_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertEquals(saved, colors.getInt("SingleColor", 0));

        // A save in the Circle style's picker after that cancel changes the Circle colour alone.
        home.findViewById(R.id.check_circle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog circle = openPicker(home, R.id.text_circle);
        CircleView green = (CircleView) ((ViewGroup) circle.findViewById(R.id.cp_palette)).getChildAt(10);
        green.performClick();
        circle.findViewById(R.id.cp_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(green.getColor() | 0xFF000000, colors.getInt("CircleColor", 0));
        // Single keeps its colour in both the preference and the label, so the earlier cancelled
        // choice did not ride along with this save.
        assertEquals(saved, colors.getInt("SingleColor", 0));
        assertEquals(saved, ((TextView) home.findViewById(R.id.text_single)).getCurrentTextColor());
    }

    @Test
    public void labelOfAnUncheckedStyleShowsTheToast() {
        // Both is not the checked style here, so tapping its label shows a toast rather than a
        // picker.
        HomeScreen home = home();
        home.findViewById(R.id.text_both).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(2132017732), ShadowToast.getTextOfLatestToast());
    }
}
