/*
 * Opens SettingsActivity, HelpScreen and FeedBackActivity under Robolectric, plus FaqScreen from
 * the intent settings starts, and checks where each item leads and what it saves. The next()
 * helper reads the started intent's class name, or its action when no component is set, so
 * explicit and system-settings intents compare the same way. The feedback test writes small PNGs
 * to the cache dir through image() and hands them to the activity as a picker result.
 */
package com.example.screenguard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.example.screenguard.R;
import com.example.screenguard.activities.FaqScreen;
import com.example.screenguard.activities.FeedBackActivity;
import com.example.screenguard.activities.HelpScreen.HelpFragment2;
import com.example.screenguard.activities.HelpScreen.HelpFragment3;
import com.example.screenguard.activities.HelpScreen.HelpScreen;
import com.example.screenguard.activities.HideOverlayActivity;
import com.example.screenguard.activities.LanguageSelection;
import com.example.screenguard.activities.SettingsActivity;
import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowSettings;

import app.dialog.StatusDialog;
import utils.AppUtils;

/** Settings, FAQ, help, rating and feedback, each from the screen where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * The Robolectric application, read for started activities that are launched through the
     * application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    /**
     * Returns the class name of the next started activity, or its action for an implicit intent;
     * it throws if nothing was started.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
    }

    @Test
    public void settingsItemsOpenTheirScreensAndSaveTheirChoices() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        s.findViewById(R.id.settings_hide_overlay).performClick();
        assertEquals(HideOverlayActivity.class.getName(), next(s));
        s.findViewById(R.id.settings_change_pin).performClick();
        Intent pin = shadowOf(s).getNextStartedActivity();
        assertEquals(SetUpNewPassActivity.class.getName(), pin.getComponent().getClassName());
        // The PIN screen gets FromFirstTime set to "Settings" when opened from here.
        assertEquals("Settings", pin.getStringExtra("FromFirstTime"));
        s.findViewById(R.id.settings_intruder).performClick();
        assertEquals(IntruderAlertActivity.class.getName(), next(s));
        s.findViewById(R.id.settings_help).performClick();
        assertEquals(HelpScreen.class.getName(), next(s));
        s.findViewById(R.id.settings_language).performClick();
        assertEquals(LanguageSelection.class.getName(), next(s));
        s.findViewById(R.id.settings_battery_optimization).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, next(s));
        s.findViewById(R.id.settings_auto_start).performClick(); // generic maker: the code's fallback opens nothing
        assertNull(shadowOf(s).getNextStartedActivity());
        // With the manufacturer set to one the code handles, auto start opens that maker's
        // security center package.
        org.robolectric.shadows.ShadowBuild.setManufacturer("Xiaomi");
        s.findViewById(R.id.settings_auto_start).performClick();
        assertEquals("com.miui.securitycenter", shadowOf(s).getNextStartedActivity().getComponent().getPackageName());

        s.findViewById(R.id.settings_dnd_switch).performClick();
        assertTrue(AppUtils.getBoolean(s, "KEY_DND_MODE"));
        s.findViewById(R.id.settings_battery_30).performClick();
        assertEquals(30, AppUtils.getInt(s, 10, "KEY_BATTER_PERCENTAGE"));
        ((android.widget.TextView) s.findViewById(R.id.settings_battery_20)).setText("twenty");
        s.findViewById(R.id.settings_battery_20).performClick();
        assertEquals(20, AppUtils.getInt(s, 10, "KEY_BATTER_PERCENTAGE"));

        // The subscription banner leads to InappScreen, compared by name as a string.
        s.findViewById(R.id.settings_subscription_banner).performClick();
        assertEquals("com.example.screenguard.activities.InappScreen", next(s));
    }

    @Test
    public void faqListExpandsAndCollapsesAnAnswer() {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        s.findViewById(R.id.settings_faq).performClick();
        Intent faqIntent = shadowOf(s).getNextStartedActivity();
        FaqScreen faq = Robolectric.buildActivity(FaqScreen.class, faqIntent).setup().get();
        idle();
        ExpandableListView list = faq.findViewById(R.id.faq_list);
        // The FAQ has 11 groups; expanding group 0 shows faq_a1 as its only checked child.
        assertEquals(11, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        assertTrue(list.isGroupExpanded(0));
        assertEquals(faq.getString(R.string.faq_a1), list.getExpandableListAdapter().getChild(0, 0));
        list.collapseGroup(0);
        assertFalse(list.isGroupExpanded(0));
    }

    /**
     * Each help_next click moves one page: the activity's goes to HelpFragment2, that page's to
     * HelpFragment3, and the third page's finishes HelpScreen.
     */
    @Test
    public void helpShowsThreePagesThenFinishes() {
        HelpScreen help = Robolectric.buildActivity(HelpScreen.class).setup().get();
        idle();
        help.findViewById(R.id.help_next).performClick();
        idle();
        // Pages are navigation destinations inside help_nav_host, so the shown page is the child
        // manager's primary navigation fragment.
        NavHostFragment host = (NavHostFragment) help.getSupportFragmentManager().findFragmentById(R.id.help_nav_host);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof HelpFragment2);
        page.requireView().findViewById(R.id.help_next).performClick();
        idle();
        page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof HelpFragment3);
        page.requireView().findViewById(R.id.help_next).performClick();
        assertTrue(help.isFinishing());
    }

    /**
     * Choosing step5 then the restart button opens a store VIEW intent ending in id= plus the
     * package; choosing step2 opens FeedBackActivity instead.
     */
    @Test
    public void rateDialogSendsHighStarsToTheStoreAndLowStarsToFeedback() {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        s.findViewById(R.id.settings_rate).performClick();
        StatusDialog dialog = (StatusDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.step5).performClick();
        dialog.findViewById(R.id.status_restart_button).performClick();
        // The store intent is started through the application context, so it is read from app, not
        // from the settings activity.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=" + app.getPackageName()));

        s.findViewById(R.id.settings_rate).performClick();
        dialog = (StatusDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.step2).performClick();
        dialog.findViewById(R.id.status_restart_button).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes a 4x4 ARGB PNG to the cache dir and returns its file uri, giving the picker a
     * decodable image.
     */
    private Uri image(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackRefusesShortTextAndMailsTextWithTheKeptImages() throws Exception {
        // Picked images are decoded with ImageDecoder; Robolectric reads FileDescriptor.fd for that (surefire's
        // argLine opens java.io).
        FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        idle();
        EditText input = fb.findViewById(R.id.feedback_input);
        input.setText("too short");
        fb.findViewById(R.id.feedback_send).performClick();
        // Short text sets an error on the input, read by its numeric string id, and starts
        // nothing.
        assertEquals(fb.getString(2132017563), input.getError().toString());
        assertNull(shadowOf(fb).getNextStartedActivity());

        Uri a = image("a.png"), b = image("b.png");
        Intent picked = new Intent();
        // The first image is the clip's own item; the second image and the text file are added
        // after it.
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        // a picked file that is no image is skipped
        File notImage = new File(app.getCacheDir(), "notes.txt");
        java.nio.file.Files.write(notImage.toPath(), "not an image".getBytes());
        clip.addItem(new ClipData.Item(Uri.fromFile(notImage)));
        picked.setClipData(clip);
        // The picker (request 1000) returns two images and the other file.
        fb.onActivityResult(1000, Activity.RESULT_OK, picked);
        idle();
        androidx.recyclerview.widget.RecyclerView list = fb.findViewById(R.id.feedback_images);
        // The list is measured and laid out by hand so its first row view exists to click.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // Removing the first row drops image a, so only b is left to send.
        list.getChildAt(0).findViewById(R.id.feedback_remove).performClick();

        input.setText("This app keeps my screen private on the bus, thank you very much!");
        // Real-time pause before sending; looper time is unaffected by it.
        Thread.sleep(1600);
        fb.findViewById(R.id.feedback_send).performClick();
        Intent mail = shadowOf(fb).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("keeps my screen private"));
        ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // One stream remains: a was removed and notes.txt was skipped, leaving b.
        assertEquals(1, streams.size());
        assertEquals(b, streams.get(0));
        // The read-grant flag together with the clip data lets the receiving mail app open the
        // attached uris.
        assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNotNull(mail.getClipData());
    }
}
