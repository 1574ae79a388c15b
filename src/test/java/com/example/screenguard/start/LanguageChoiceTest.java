package com.example.screenguard.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;
import com.example.screenguard.activities.LanguageSelection;
import com.example.screenguard.activities.onBoarding.OnBoardingActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the app language: tap a row, then Done. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void tapLanguage(LanguageSelection screen, String code) {
        RecyclerView list = screen.findViewById(R.id.rvLanguages);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < screen.languages.size(); i++) {
            if (screen.languages.get(i).languageCode.equals(code)) {
                list.scrollToPosition(i);
                list.layout(0, 0, 1080, 10000);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
    }

    private String savedLocale() {
        return app.getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0).getString("KEY_DEFAULT_LOCALE", null);
    }

    @Test
    public void firstStartChoiceIsSavedAndApplied() {
        Intent fromSplash = new Intent(app, LanguageSelection.class).putExtra("fromSplash", true);
        LanguageSelection screen = Robolectric.buildActivity(LanguageSelection.class, fromSplash).setup().get();
        idle();
        tapLanguage(screen, "es");
        screen.findViewById(R.id.included_action).performClick();
        idle();
        assertEquals("es", savedLocale());
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneWithoutARowKeepsTheSavedLanguage() {
        app.getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0).edit().putString("KEY_DEFAULT_LOCALE", "fr").commit();
        Intent fromSplash = new Intent(app, LanguageSelection.class).putExtra("fromSplash", true);
        LanguageSelection screen = Robolectric.buildActivity(LanguageSelection.class, fromSplash).setup().get();
        idle();
        screen.findViewById(R.id.included_action).performClick();
        idle();
        assertEquals("fr", savedLocale());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fromSettingsTheChoiceReturnsThere() {
        LanguageSelection screen = Robolectric.buildActivity(LanguageSelection.class, new Intent(app, LanguageSelection.class)).setup().get();
        idle();
        tapLanguage(screen, "de");
        screen.findViewById(R.id.included_action).performClick();
        idle();
        assertEquals("de", savedLocale());
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
