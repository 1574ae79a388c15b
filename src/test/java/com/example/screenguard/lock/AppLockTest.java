/*
 * Robolectric tests that drive AppLockActivity through its PIN gate, its fingerprint button, its
 * app list with search, the select-all checkbox and the per-row switches. Results are checked
 * through started intents, toasts, view visibility and the AppData records stored under
 * "KEY_LIST_APP_LOCK". install registers fake launcher apps in the shadow package manager before
 * open builds the screen and drains the main looper. The list loads on background threads, so
 * tests poll with waitFor and settle rather than relying on one idle, then read the adapter
 * through listed and the laid-out rows through rowSwitches. Every test but the first stores the
 * master passcode before opening; the first relies on there being none.
 */
package com.example.screenguard.lock;

import static com.example.screenguard.lock.LockTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;
import com.example.screenguard.Services.MutualService;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;
import com.example.screenguard.utils.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.lockcontrol.AppLockAdapter;
import binding.FragmentOldPinBinding;
import model.AppData;

/** The App Lock gate, the list of apps, locking and unlocking one app, or all of them. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    /**
     * Registers pkg with a main activity that carries an ACTION_MAIN + CATEGORY_LAUNCHER filter,
     * so it answers a launcher query; the label and green icon give its row something to bind, and
     * flags 0 sets no system flag.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = 0;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context().getPackageManager()).installPackage(info);
        shadowOf(context().getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.GREEN));
        // The activity component is pkg + ".Main", e.g. "com.example.one.Main" for
        // "com.example.one".
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            // addIntentFilterForActivity declares a checked exception; it is rethrown as
            // AssertionError so a failed registration stops the test with its cause.
            shadowOf(context().getPackageManager()).addIntentFilterForActivity(main, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static AppLockActivity open() {
        // setup() runs the lifecycle up to resumed and visible; idle then runs what that posted to
        // the main thread, but background list loads may still be running.
        AppLockActivity activity = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Package names in adapter order, read straight from the adapter's apps field, so the order
     * returned is the order shown; each entry must be an ApplicationInfo or the cast throws.
     */
    private static ArrayList<String> listed(AppLockActivity activity) {
        RecyclerView list = activity.getBinding().listApp;
        AppLockAdapter adapter = (AppLockAdapter) list.getAdapter();
        ArrayList<String> names = new ArrayList<>();
        for (Object app : adapter.apps) {
            names.add(((ApplicationInfo) app).packageName);
        }
        return names;
    }

    /** A user's tap: pressed only while the switch flips. */
    private static void press(SwitchCompat toggle, boolean checked) {
        toggle.setPressed(true);
        toggle.setChecked(checked);
        toggle.setPressed(false);
    }

    /** Lets the list loads started by onCreate/onResume (IO threads) finish. */
    private static void settle() {
        // Ten rounds of idle plus a 30 ms sleep, about 300 ms of wall time, so background threads
        // can post results that the following idle applies; no condition is checked.
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * With no passcode stored, opening hands off to SetUpNewPassActivity with FromFirstTime
     * "AppLock" and finishes the screen.
     */
    @Test
    public void withoutPinOpensPinSetup() {
        AppLockActivity activity = open();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetUpNewPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AppLock", next.getStringExtra("FromFirstTime"));
        assertTrue(activity.isFinishing());
        // A destroyed screen no longer takes the overlay's "offToggle" broadcast; the open one still does.
        Robolectric.buildActivity(AppLockActivity.class).setup().destroy();
        // The count of 1 is the first screen's receiver: that screen is finishing but not
        // destroyed, while the second one unregistered on destroy.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("offToggle").addCategory(Intent.CATEGORY_DEFAULT)).size());
    }

    /**
     * A wrong PIN shows the wrongPinPassword toast, clears the entered digits and leaves the pad
     * up; the right PIN hides the pad.
     */
    @Test
    public void gateRefusesWrongPinAndOpensOnRightPin() {
        setPasscode("1234");
        AppLockActivity activity = open();
        FragmentOldPinBinding pad = activity.getBinding().pinBinding;
        assertEquals(View.VISIBLE, pad.pinLayout.getVisibility());
        type(pad, "1111");
        pad.nextButton.performClick();
        assertEquals(activity.getString(R.string.wrongPinPassword), ShadowToast.getTextOfLatestToast());
        // The digits are cleared after a refusal, so the next four taps form "1234" rather than
        // being appended to "1111".
        assertEquals("", activity.enteredPin);
        assertEquals(View.VISIBLE, pad.pinLayout.getVisibility());
        type(pad, "1234");
        pad.nextButton.performClick();
        assertEquals(View.GONE, pad.pinLayout.getVisibility());
    }

    /**
     * With a biometric manager that can authenticate and detected hardware, the fingerprint button
     * shows; without enrolled fingerprints a click toasts and starts the BIOMETRIC_ENROLL settings
     * action, and with them a fragment from androidx.biometric is added, which stands as proof
     * that the prompt is running.
     */
    @Test
    public void fingerprintRunsPromptOrOpensEnrolment() {
        setPasscode("1234");
        ((ShadowBiometricManager) Shadow.extract(context().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        FingerprintManager fingerprints = (FingerprintManager) context().getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager shadowFingerprints = Shadow.extract(fingerprints);
        shadowFingerprints.setIsHardwareDetected(true);
        shadowFingerprints.setHasEnrolledFingerprints(false);
        AppLockActivity activity = open();
        FragmentOldPinBinding pad = activity.getBinding().pinBinding;
        assertEquals(View.VISIBLE, pad.fingerprintButton.getVisibility());
        pad.fingerprintButton.performClick();
        assertEquals(activity.getString(R.string.no_fingerprints_enrolled), ShadowToast.getTextOfLatestToast());
        assertEquals("android.settings.BIOMETRIC_ENROLL", shadowOf(activity).getNextStartedActivity().getAction());

        // enrolled: the biometric prompt runs
        shadowFingerprints.setHasEnrolledFingerprints(true);
        pad.fingerprintButton.performClick();
        // idle lets the prompt's fragment transaction commit before the fragment list is read.
        idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getName().startsWith("androidx.biometric.")));
    }

    /** The app list loads while the screen opens; a search then runs over the loaded apps. */
    private static void search(AppLockActivity activity, String query, String... expected) {
        // Sets the search text and polls until the listed packages equal expected exactly, order
        // included; waitFor fails after its 5 s default.
        java.util.List<String> want = java.util.Arrays.asList(expected);
        activity.getBinding().searchInput.setText(query);
        waitFor(() -> listed(activity).equals(want));
    }

    /** Waits for the launcher apps loaded on opening (that load also copies them to the search list). */
    private static void waitForApps(AppLockActivity activity, String... packages) {
        // Both checks must hold at once: the shown list matches packages and the search source
        // list equals the loaded app list.
        waitFor(() -> listed(activity).equals(java.util.Arrays.asList(packages))
                && activity.getPackageList().equals(activity.getAppList()));
        // settle after the match gives any load still in flight time to land, so the caller's
        // later check shows whether the list was replaced.
        settle();
    }

    @Test
    public void listShowsLockedAppsFirstAndSearchFilters() {
        setPasscode("1234");
        install("com.example.one", "Xylo One");
        install("com.example.two", "Xylo Two");
        MyPrefs.addPackage(context(), "KEY_LIST_APP_LOCK", new AppData("com.example.two", true, "2468"));
        // This package gets no launcher activity or filter, so the expected lists leave it out.
        PackageInfo service = new PackageInfo();
        service.packageName = "com.example.service";
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = "com.example.service";
        shadowOf(context().getPackageManager()).installPackage(service);
        AppLockActivity activity = open();
        // launcher apps only, without this app, locked ones first; no other load replaces them
        waitForApps(activity, "com.example.two", "com.example.one");
        assertEquals(java.util.Arrays.asList("com.example.two", "com.example.one"), listed(activity));
        // a locked app removed while listed: its row, bound again without an icon, still shows it locked
        shadowOf(context().getPackageManager()).deletePackage("com.example.two");
        shadowOf(context().getPackageManager()).setApplicationIcon("com.example.two", null);
        activity.getBinding().listApp.getAdapter().notifyDataSetChanged();
        // Row 0 is com.example.two, the locked app; its switch stays checked even though its
        // package and icon are gone.
        assertTrue(rowSwitches(activity).get(0).isChecked());
        // After the search only com.example.one remains, so com.example.two is filtered out.
        search(activity, "one", "com.example.one");
    }

    /** The row switches after one layout pass. */
    private static ArrayList<SwitchCompat> rowSwitches(AppLockActivity activity) {
        // Measuring and laying out at an exact 1080x1920 makes the RecyclerView create and bind
        // its rows without a window; only rows that fit become children, which two apps easily do.
        RecyclerView list = activity.getBinding().listApp;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ArrayList<SwitchCompat> switches = new ArrayList<>();
        // Switches come back in child order; a row without R.id.materialSwitch would add null.
        for (int i = 0; i < list.getChildCount(); i++) {
            switches.add(list.getChildAt(i).findViewById(R.id.materialSwitch));
        }
        return switches;
    }

    /**
     * The select-all checkbox checks every row switch; the lock window then opens for Notes, which
     * has no stored PIN, with the master PIN, and for Mail with its own 2468; a second click
     * unchecks all.
     */
    @Test
    public void lockAllLocksEveryAppWithItsOwnOrTheMasterPin_uncheckUndoes() {
        setPasscode("1234");
        install("com.example.notes", "Notes");
        install("com.example.mail", "Mail");
        MyPrefs.addPackage(context(), "KEY_LIST_APP_LOCK", new AppData("com.example.mail", true, "2468"));
        AppLockActivity activity = open();
        waitForApps(activity, "com.example.mail", "com.example.notes");
        activity.getBinding().checkBox.performClick();
        assertEquals(2, rowSwitches(activity).size());
        rowSwitches(activity).forEach(toggle -> assertTrue(toggle.isChecked()));

        // the lock window over each: Notes opens with the master PIN, Mail with its own
        MutualService service = LockWindowTest.startService("com.example.notes");
        type(service.lockBinding().pinLayout, "1234");
        assertFalse(LockWindowTest.windows().contains(service.lockBinding().root));
        // Mail is brought to the front on the same running service, and the window must come back
        // over it before its PIN is typed.
        LockWindowTest.showsLockOver(service, "com.example.mail");
        type(service.lockBinding().pinLayout, "2468");
        assertFalse(LockWindowTest.windows().contains(service.lockBinding().root));

        activity.getBinding().checkBox.performClick();
        rowSwitches(activity).forEach(toggle -> assertFalse(toggle.isChecked()));
        // After unchecking, the list holds only Mail's record, with locked false and its PIN 2468
        // kept; Notes has no record in it.
        assertEquals(java.util.Collections.singletonList(new AppData("com.example.mail", false, "2468")),
                MyPrefs.getPackages(context(), "KEY_LIST_APP_LOCK"));
    }

    @Test
    public void rowSwitchLocksAndUnlocksAnApp() {
        setPasscode("1234");
        install("com.example.notes", "Notes");
        AppLockActivity activity = open();
        waitForApps(activity, "com.example.notes");
        RecyclerView list = activity.getBinding().listApp;
        View[] found = new View[1];
        // Each poll lays the list out again and looks up the row at Notes's adapter position until
        // one is bound; the one-slot array carries the view out, since the lambda can only capture
        // effectively final locals.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(listed(activity).indexOf("com.example.notes"));
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        View row = found[0];
        SwitchCompat toggle = row.findViewById(R.id.materialSwitch);

        // no PIN for this app yet: its PIN setup opens
        press(toggle, true);
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // below still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetUpNewPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.notes", next.getStringExtra("appPkg"));

        // with a record: the switch flips its locked flag
        MyPrefs.addPackage(context(), "KEY_LIST_APP_LOCK", new AppData("com.example.notes", true, "2468"));
        press(toggle, false);
        // get(0) is the single record added above; the poll waits for the background write to
        // clear locked.
        waitFor(() -> !MyPrefs.getPackages(context(), "KEY_LIST_APP_LOCK").get(0).locked);
        assertFalse(MyPrefs.getPackages(context(), "KEY_LIST_APP_LOCK").get(0).locked);
        // settle between the two presses lets the first write finish so it cannot land after the
        // second.
        settle();
        press(toggle, true);
        waitFor(() -> MyPrefs.getPackages(context(), "KEY_LIST_APP_LOCK").get(0).locked);
        assertTrue(MyPrefs.getPackages(context(), "KEY_LIST_APP_LOCK").get(0).locked);
        // Toggling back on keeps the PIN 2468 from the record.
        assertEquals("2468", MyPrefs.getPackages(context(), "KEY_LIST_APP_LOCK").get(0).pin);
    }
}
