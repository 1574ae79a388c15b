/*
 * Tests of the per-app PIN flows in SetUpNewPassActivity, each starting from master passcode 1234
 * and one locked record for PKG with PIN 2468. Opened from Settings, a tap on the first app row
 * shows FragmentAppOldPin: a wrong PIN toasts, while the app's PIN, or the master passcode after
 * the forgot dialog's option, leads on to the new and confirm screens. Opened with "Forgot" and a
 * "data" AppData extra, the activity starts on FragmentCheckMasterKey instead. storedPin then
 * reads back the single record and its PIN.
 */
package com.example.screenguard.lock;

import static com.example.screenguard.lock.LockTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;
import com.example.screenguard.activities.setupNewPassword.FragmentAppOldPin;
import com.example.screenguard.activities.setupNewPassword.FragmentCheckMasterKey;
import com.example.screenguard.activities.setupNewPassword.FragmentCnfrmPin;
import com.example.screenguard.activities.setupNewPassword.FragmentNewPin;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;
import com.example.screenguard.utils.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import model.AppData;

/**
 * Changing one app's PIN from the list and its "forgot" dialog; forgot from the lock window (master
 * key, then a new PIN for that app).
 */
@RunWith(RobolectricTestRunner.class)
public class AppPinTest {
    private static final String PKG = "com.example.notes";

    /**
     * Stores the master passcode and a locked record for PKG with the given PIN, before any
     * activity is built.
     */
    private void lockApp(String pin) {
        setPasscode("1234");
        MyPrefs.addPackage(context(), "KEY_LIST_APP_LOCK", new AppData(PKG, true, pin));
    }

    /**
     * The size check means a changed PIN must replace the record in place; a second entry for PKG
     * would fail here.
     */
    private static String storedPin() {
        ArrayList<AppData> list = MyPrefs.getPackages(context(), "KEY_LIST_APP_LOCK");
        assertEquals(1, list.size());
        assertEquals(PKG, list.get(0).packageName);
        assertTrue(list.get(0).locked);
        return list.get(0).pin;
    }

    /**
     * Types pin on the new-PIN screen, presses Next, then types it again on the confirm screen;
     * idleFor moves the looper clock 2.1 s before the final click and 1.1 s after it, so work the
     * screens post with delays up to those spans has run by then.
     */
    private static void newPinTwice(SetUpNewPassActivity activity, String pin) {
        FragmentNewPin newPin = (FragmentNewPin) currentPinScreen(activity);
        type(newPin.getBinding().pinLayout, pin);
        newPin.getBinding().pinLayout.nextButton.performClick();
        FragmentCnfrmPin confirm = (FragmentCnfrmPin) currentPinScreen(activity);
        type(confirm.getBinding().pinLayout, pin);
        idleFor(2100);
        confirm.getBinding().pinLayout.nextButton.performClick();
        idleFor(1100);
    }

    /**
     * Lays out the app list so row views exist, then clicks adapter position 0, the row these
     * tests expect for PKG; if no row is bound there, findViewHolderForAdapterPosition returns
     * null and the click throws.
     */
    private static void clickFirstRow(SetUpNewPassActivity activity) {
        idle();
        RecyclerView list = activity.binding().appList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    @Test
    public void rowOfLockedAppAsksItsOldPinThenReplacesIt() {
        lockApp("2468");
        Intent intent = new Intent(context(), SetUpNewPassActivity.class).putExtra("From", "Settings");
        SetUpNewPassActivity activity = Robolectric.buildActivity(SetUpNewPassActivity.class, intent).setup().get();
        clickFirstRow(activity);

        FragmentAppOldPin oldPin = (FragmentAppOldPin) currentPinScreen(activity);
        type(oldPin.getBinding().pad, "1111");
        oldPin.getBinding().pad.nextButton.performClick();
        assertEquals(activity.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
        type(oldPin.getBinding().pad, "2468");
        oldPin.getBinding().pad.nextButton.performClick();
        newPinTwice(activity, "1357");

        assertEquals("1357", storedPin());
        assertEquals(View.GONE, activity.binding().pinContainer.getVisibility());
    }

    @Test
    public void forgotDialogOffersMasterPasscode() {
        lockApp("2468");
        Intent intent = new Intent(context(), SetUpNewPassActivity.class).putExtra("From", "Settings");
        SetUpNewPassActivity activity = Robolectric.buildActivity(SetUpNewPassActivity.class, intent).setup().get();
        clickFirstRow(activity);
        FragmentAppOldPin oldPin = (FragmentAppOldPin) currentPinScreen(activity);
        oldPin.getBinding().pad.forgotView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.forgotUseMasterPasscode).performClick();
        assertEquals(View.GONE, oldPin.getBinding().pad.forgotView.getVisibility());

        type(oldPin.getBinding().pad, "1234");
        oldPin.getBinding().pad.nextButton.performClick();
        newPinTwice(activity, "8642");
        assertEquals("8642", storedPin());
    }

    @Test
    public void forgotFromLockWindowChecksMasterKeyThenSetsNewAppPin() {
        lockApp("2468");
        Intent intent = new Intent(context(), SetUpNewPassActivity.class)
                .putExtra("Forgot", true).putExtra("data", new AppData(PKG, true, "2468"));
        SetUpNewPassActivity activity = Robolectric.buildActivity(SetUpNewPassActivity.class, intent).setup().get();
        FragmentCheckMasterKey masterKey = (FragmentCheckMasterKey) currentPinScreen(activity);
        type(masterKey.getBinding().pad, "9999");
        masterKey.getBinding().pad.nextButton.performClick();
        assertEquals(activity.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
        type(masterKey.getBinding().pad, "1234");
        masterKey.getBinding().pad.nextButton.performClick();
        newPinTwice(activity, "0007");
        assertEquals("0007", storedPin());
    }
}
