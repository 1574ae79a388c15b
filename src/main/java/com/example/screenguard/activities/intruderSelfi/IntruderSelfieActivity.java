/*
 * Shows the stored intruder selfies. onCreate sets the lazily built binding as content and starts
 * IntruderSelfieSetupLambda in the lifecycle scope. onResume checks read access to images,
 * requests it at most once per activity instance, and calls loadSelfies only when the access is
 * granted. loadSelfies empties selfieFiles and starts ProcessFileCoroutine on the picture folder.
 * The back key depends on the SelfieAdapter from screenBinding$delegate and on cameFromHome, and
 * adapterClick lets the list ask for the delete action to be refreshed.
 */
package com.example.screenguard.activities.intruderSelfi;

import callbacks.PermissionResultCallback;

import app.intruder.IntruderSelfieSetupLambda;
import app.intruder.ProcessFileCoroutine;
import app.intruder.SelfieScreenLambda;

import adapters.SelfieAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.app.ActivityCompat;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import binding.IntruderSelfieBinding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.screenguard.activities.BaseActivity;
import com.example.screenguard.activities.HomeScreen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public final class IntruderSelfieActivity extends BaseActivity {
    /**
     * SelfieScreenLambda cases 0, 1 and 2 build the adapter, the view binding and the
     * came-from-home flag; each is computed once, on its first getValue.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new SelfieScreenLambda(this, 1));
    public final ArrayList selfieFiles = new ArrayList<>();
    public final Lazy screenBinding$delegate = LazyKt.lazy(new SelfieScreenLambda(this, 0));
    public boolean handled;
    /**
     * Set before the first request and never cleared, so resuming after a denial does not open the
     * permission dialog again; without it every resume would request again.
     */
    private boolean permissionRequested;
    /** Ads of this screen are being loaded (IntruderSelfieCallback). */
    public boolean isCapturing;
    public final Lazy<Boolean> cameFromHome = LazyKt.lazy(new SelfieScreenLambda(this, 2));
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started. PermissionResultCallback case 4 receives the result.
     */
    public final ActivityResultLauncher<IntentSenderRequest> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PermissionResultCallback(this, 4));
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set before the setup coroutine is launched, so the views exist when it
        // starts.
        setContentView(((IntruderSelfieBinding) binding$delegate.getValue()).root);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntruderSelfieSetupLambda(this, null));
    }

    public final SelfieAdapter getScreenBinding() {
        return (SelfieAdapter) screenBinding$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading the stored selfies needs media/storage permission
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 means granted; any other result returns early. After the dialog closes the
            // activity resumes, and if access was given this check passes and the list loads.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
                if (!permissionRequested) {
                    permissionRequested = true;
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 101);
                }
                return;
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            if (!permissionRequested) {
                permissionRequested = true;
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
            }
            return;
        }
        loadSelfies();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            // While the adapter reports showing, back only dismisses it and goes no further.
            if (getScreenBinding().showing) {
                getScreenBinding().dismiss();
            } else if (cameFromHome.getValue()) {
                // From the home screen, back starts HomeScreen with an empty extras bundle instead
                // of finishing this activity.
                Intent intent = new Intent(this, HomeScreen.class);
                intent.putExtras(new Bundle());
                startActivity(intent);
            } else {
                finish();
            }
        }
        // false is returned in every case, so the key event is reported as not handled.
        return false;
    }

    public final void loadSelfies() {
        ArrayList list = selfieFiles;
        // selfieFiles is emptied before the scan starts, so each call begins from an empty list
        // rather than adding to the last one.
        list.clear();
        list.removeAll((Collection) CollectionsKt.toList(list));
        // Selfies are kept in DCIM/Intruder Selfies
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Intruder Selfies");
        // The folder is created when absent, so the scan has a directory to read even before any
        // selfie exists.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Runs in the lifecycle scope, so the scan is cancelled when the activity is destroyed; it
        // receives this activity and the folder.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessFileCoroutine(null, this, dir));
    }

    /** The screen's view binding (Kotlin callers read it as activity.binding). */
    public final IntruderSelfieBinding getBinding() {
        // Returns the same binding that onCreate set as content.
        return (IntruderSelfieBinding) binding$delegate.getValue();
    }

    /**
     * The selection of the selfie list changed (position, or -1 when cleared): the toolbar's delete action shows only
     * while pictures are selected.
     */
    public final void adapterClick(int position) {
        // The position is ignored; IntruderSelfieSetupLambda recomputes the delete action from the
        // activity's current state.
        IntruderSelfieSetupLambda.updateDeleteAction(this);
    }

    public IntruderSelfieActivity() {
        super();
    }
}
