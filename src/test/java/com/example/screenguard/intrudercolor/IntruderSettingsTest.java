/*
 * Checks that changes on the intruder alert settings screen are stored in the AppSettings
 * preferences and are shown again when the screen opens anew. It also checks that the selfies
 * button starts the selfie screen.
 */
package com.example.screenguard.intrudercolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.screenguard.R;
import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Intruder alert settings (from Settings): switches, attempts and selfie-count spinners, shown again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class IntruderSettingsTest {

    @Test
    public void settingsAreSavedAndShownAgain() {
        ActivityController<IntruderAlertActivity> controller = Robolectric.buildActivity(IntruderAlertActivity.class).setup();
        IntruderAlertActivity activity = controller.get();
        // Each click turns a switch on from its unchecked start, as the true values read below
        // show.
        activity.findViewById(R.id.intruder_enable_switch).performClick();
        activity.findViewById(R.id.intruder_selfie_switch).performClick();
        ((Spinner) activity.findViewById(R.id.intruder_attempts_spinner)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.intruder_count_spinner)).setSelection(1);
        // Idles so the spinners' selection callbacks, which run after setSelection, store their
        // values.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("KEY_INTRUDER_ENABLE", false));
        assertTrue(prefs.getBoolean("KEY_INTRUDER_SELFIE", false));
        assertEquals(false, prefs.getBoolean("KEY_INTRUDER_RING", false));
        // Position 2 of the attempts spinner is stored as 3 and position 1 of the count spinner as
        // 2, so each stored value is the position plus one.
        assertEquals(3, prefs.getInt("KEY_ATTEMPTS", -1));
        assertEquals(2, prefs.getInt("KEY_SELFI_COUNT", -1));

        // "Intruder selfies" opens the selfie screen.
        activity.findViewById(R.id.intruder_selfies_button).performClick();
        assertEquals(IntruderSelfieActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Destroying the first screen means the reopened one can only get its state from the
        // preferences.
        controller.pause().stop().destroy();

        IntruderAlertActivity reopened = Robolectric.buildActivity(IntruderAlertActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.intruder_enable_switch)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.intruder_selfie_switch)).isChecked());
        assertEquals(false, ((CompoundButton) reopened.findViewById(R.id.intruder_location_switch)).isChecked());
        assertEquals("3", ((TextView) reopened.findViewById(R.id.intruder_attempts_text)).getText().toString());
        assertEquals("2", ((TextView) reopened.findViewById(R.id.intruder_count_text)).getText().toString());
        // Reopening restores the spinner selection, and the stored attempts value is still 3 after
        // that restore.
        assertEquals(3, prefs.getInt("KEY_ATTEMPTS", -1));
    }
}
