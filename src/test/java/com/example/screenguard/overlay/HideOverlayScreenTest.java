/*
 * Checks HideOverlayActivity against a running guard. Apps installed through the shadow package
 * manager appear as rows. A row's switch saves that package under "KEY_LIST_APP_HIDE_SHOW", the
 * search box filters rows by label, and the "select all" checkbox flips every switch. The band
 * view, taken from the service started before the screen opens, must be GONE while a selected app
 * is in front and VISIBLE over the screen's own package. Rows load off the main thread, so waits
 * poll with real sleeps and looper idles, and rebinding after the checkbox uses one explicit
 * layout pass.
 */
package com.example.screenguard.overlay;

import static com.example.screenguard.overlay.OverlayTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;
import com.example.screenguard.activities.HideOverlayActivity;
import com.example.screenguard.utils.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import state.ServiceFlags;

/** The hide-overlay screen lists the launcher apps; switches, search and "select all", which the guard follows. */
@RunWith(RobolectricTestRunner.class)
public class HideOverlayScreenTest {

    /**
     * Installs a package with a label and icon, plus a main activity with a MAIN/LAUNCHER filter,
     * so a launcher-activity query returns it alongside its label.
     */
    private static void install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        pm.setApplicationIcon(pkg, new ColorDrawable(Color.GREEN));
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    /** The app list is loaded on the IO dispatcher; wait for it while running the main looper. */
    private static RecyclerView listWithRows(HideOverlayActivity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.appsView);
        // Polls at most 100 times, 20 ms apart (about two seconds), until an adapter is set and
        // the shown row count equals rows. On timeout it returns anyway, and the caller's
        // assertion reports the wrong count.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() != rows); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private static SwitchCompat switchOf(RecyclerView list, int row) {
        // The row index is a child position, so it refers only to rows currently laid out on
        // screen.
        return list.getChildAt(row).findViewById(R.id.hideAppSwitch);
    }

    /** One layout pass rebinds the rows (running the looper here would also run the switches' thumb animations frame by frame). */
    private static void relayout(RecyclerView list) {
        // The current width and height are reused as EXACTLY specs, so the pass rebinds the
        // children without changing the list's bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    @Test
    public void switchSavesApp_searchFilters_selectAllHidesOverlayOverEveryApp() throws InterruptedException {
        install("com.alpha.app", "Alpha");
        install("com.beta.app", "Beta");
        // the guard runs over the other apps while the screen is used
        ServiceFlags.currentApp = "";
        prepare("CheckBoxSingle");
        // The band is taken from the service before the activity opens, and this same view is
        // checked later as the guard reacts to the front app.
        View band = start().get().getOverlayColorOne().getSliderOverlayB();
        HideOverlayActivity activity = Robolectric.buildActivity(HideOverlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HideOverlayActivity.class).putExtra("fromShortCut", true)).setup().get();
        RecyclerView list = listWithRows(activity, 2);
        assertEquals(2, list.getChildCount());

        SwitchCompat beta = null;
        // Row order is not assumed, so Beta's switch is found by matching the row's label text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Beta".contentEquals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.hideAppLabel)).getText())) {
                beta = switchOf(list, i);
            }
        }
        assertNotNull(beta);
        beta.setPressed(true);
        beta.performClick();
        beta.setPressed(false);
        String saved = MyPrefs.getPreferences(activity).getString("KEY_LIST_APP_HIDE_SHOW", "");
        assertTrue(saved.contains("com.beta.app"));
        assertFalse(saved.contains("com.alpha.app"));

        // "alp" matches only Alpha, leaving one row; clearing the text must bring both rows back
        // before the checkbox is used.
        activity.getBinding().searchInput.setText("alp");
        list = listWithRows(activity, 1);
        assertEquals(1, list.getChildCount());
        activity.getBinding().searchInput.setText("");
        list = listWithRows(activity, 2);

        activity.getBinding().hideShowCheckbox.performClick();
        relayout(list);
        assertTrue(MyPrefs.getPreferences(activity).getBoolean("IS_CHECKBOX_CHECKED_HIDE_SHOW", false));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(switchOf(list, i).isChecked());
        }
        // Selecting every app also hides the icon ad container on this screen.
        assertEquals(View.GONE, activity.getBinding().iconAdLayout.container.getVisibility());

        // the guard hides the overlay over each app; back on this screen, unchecking the box keeps it over them
        for (String pkg : new String[] {"com.alpha.app", "com.beta.app"}) {
            bringToFront(pkg);
            advance(100);
            assertEquals(View.GONE, band.getVisibility());
        }
        // Over the screen's own package the band shows again, even with every listed app selected.
        bringToFront(activity.getPackageName());
        advance(100);
        assertEquals(View.VISIBLE, band.getVisibility());
        activity.getBinding().hideShowCheckbox.performClick();
        relayout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(switchOf(list, i).isChecked());
        }
        // Once the box is unchecked, an app that was selected before no longer hides the band.
        bringToFront("com.alpha.app");
        advance(100);
        assertEquals(View.VISIBLE, band.getVisibility());
    }
}
