/*
 * Drives one interstitial load and show with debug logs on, then reads the written log back
 * through the log viewer. The expected file name uses today's date in the same yyyy-MM-dd form,
 * and the test waits until that file has content before opening LogsActivity. The viewer is
 * navigated from level to file to text, each time by clicking the first button of a RecyclerView.
 */
package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.remotead.LogsActivity;
import com.example.screenguard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.InterstitialAdManager;

/** With debug logs on, ad events go to filesDir/logs_<level>/app_log_<date>.txt; LogsActivity lists levels, files, then a file's text. */
@RunWith(RobolectricTestRunner.class)
public class AdLogTest {

    @Test
    public void adEventsAreLoggedAndShown() throws Exception {
        online();
        fetchRemoteConfig("{\"INTERSTITIAL_HOME\":\"ca-app-pub-1/home\"}");
        // Set before the load so that both the load and the show events are written.
        manager().debugLogs = true;
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager interstitial = new InterstitialAdManager(screen, "INTERSTITIAL_HOME", manager());
        interstitial.loadInterstitial(loaded -> kotlin.Unit.INSTANCE);
        // Runs the posted main-looper work so the load completes before the show request.
        idle();
        // A first show request. By the every-third-request rule it goes on without an ad, which is
        // where the "counter not reached" line comes from.
        interstitial.showInterstitial(true, result -> { });
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        File log = new File(app().getFilesDir(), "logs_Interstitial/app_log_" + today + ".txt");
        waitFor(() -> log.exists() && log.length() > 0);

        LogsActivity logs = Robolectric.buildActivity(LogsActivity.class).setup().get();
        RecyclerView levels = logs.findViewById(R.id.log_levels);
        // A RecyclerView creates its view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null. measure(0, 0) is unspecified in both
        // directions.
        levels.measure(0, 0);
        levels.layout(0, 0, 1000, 200);
        assertEquals(2, levels.getAdapter().getItemCount());
        Button interstitialLevel = (Button) levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.log_button);
        assertEquals("Interstitial", interstitialLevel.getText().toString());
        // The click fills the files list for the chosen level, so the list is looked up only after
        // it.
        interstitialLevel.performClick();

        RecyclerView files = logs.findViewById(R.id.log_files);
        files.measure(0, 0);
        files.layout(0, 0, 1000, 200);
        Button file = (Button) files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.log_button);
        assertEquals("app_log_" + today, file.getText().toString());
        // Clicking a file puts its contents into the text view that is read next.
        file.performClick();
        String text = ((TextView) logs.findViewById(R.id.log_text)).getText().toString();
        assertTrue(text, text.contains("INTERSTITIAL_HOME Ad Loaded"));
        assertTrue(text, text.contains("counter not reached"));
    }
}
