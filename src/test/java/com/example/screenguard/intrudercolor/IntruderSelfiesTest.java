/*
 * Checks the intruder-selfie screen against files written straight into the selfie directory: an
 * empty directory shows the empty view, and two files give two list rows. Loading finishes through
 * the main looper, so each test polls with SelfieTestFiles.idleUntil before asserting. That helper
 * returns quietly when it runs out of tries, so the assertions after it are what fail. The delete
 * test forces SDK 29 so that deleting goes through the app's own confirm dialog.
 */
package com.example.screenguard.intrudercolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.R;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The intruder-selfie screen: the stored pictures or the empty view; deleting the selected pictures. */
@RunWith(RobolectricTestRunner.class)
public class IntruderSelfiesTest {

    @Before
    public void grantMedia() {
        // Grants both the newer media permission and the older storage ones, so reading and
        // deleting pictures is allowed on either SDK path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static IntruderSelfieActivity open() {
        IntruderSelfieActivity activity = Robolectric.buildActivity(IntruderSelfieActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void noPicturesShowsTheEmptyView() throws Exception {
        IntruderSelfieActivity activity = open();
        SelfieTestFiles.idleUntil(() -> activity.findViewById(R.id.selfie_empty_view).getVisibility() == View.VISIBLE);
        // Checked again because idleUntil gives up without failing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selfie_empty_view).getVisibility());
    }

    @Test
    public void storedPicturesAreListed() throws Exception {
        SelfieTestFiles.writeSelfie("Intruder_1.jpg");
        SelfieTestFiles.writeSelfie("Intruder_2.jpg");
        IntruderSelfieActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.selfie_list);
        SelfieTestFiles.idleUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.selfie_empty_view).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Android 10 and lower confirm in the app's own dialog (from 11 the system asks, MediaStore.createDeleteRequest). */
    @Test
    public void deleteSelectedPicturesAfterConfirming() throws Exception {
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            deleteWithTheConfirmDialog();
        } finally {
            // Sets SDK_INT back to 35 even when the delete steps throw, so later tests in the same
            // process do not run as SDK 29.
            ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    private void deleteWithTheConfirmDialog() throws Exception {
        File first = SelfieTestFiles.writeSelfie("Intruder_1.jpg");
        File second = SelfieTestFiles.writeSelfie("Intruder_2.jpg");
        IntruderSelfieActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.selfie_list);
        SelfieTestFiles.idleUntil(() -> list.getAdapter() != null);
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The list order is up to the screen, so the file to delete is taken from its first entry;
        // if that entry is not a File, the first written file is used.
        File toDelete = activity.selfieFiles.get(0) instanceof File ? (File) activity.selfieFiles.get(0) : first;
        View delete = activity.findViewById(R.id.included_action);
        assertEquals(View.GONE, delete.getVisibility());

        // A long press selects a picture; the top bar's delete action appears.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_delete).performClick();
        // Waits until the file is gone and the adapter has shrunk to one row, since both happen
        // after work that returns to the main thread.
        SelfieTestFiles.idleUntil(() -> !toDelete.exists() && list.getAdapter().getItemCount() == 1);

        assertFalse(toDelete.exists());
        // Whichever file was deleted, the other one must still exist.
        assertTrue((toDelete.equals(first) ? second : first).exists());
        assertFalse(dialog.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
