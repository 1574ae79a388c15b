package com.example.screenguard.Services;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SelfiTransparentBinding;
import app.callbacks.CaseDispatchLambda;
import app.intruder.IntruderCamera;
import tasks.TaskRunnable;
import utils.AppUtils;

/**
 * Transparent screen started by MutualService's intruder timer when a camera app is in front (extra "data": the locked
 * app). It takes KEY_SELFI_COUNT pictures 2 s apart, then sends CLEAR_SELFI_DATA so the service resets its intruder
 * counters and shows the lock window again, and closes.
 */
public final class SelfiTransparentView extends AppCompatActivity {
    public SelfiTransparentBinding binding;
    public int selfieIndex;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SelfiTransparentBinding) new CaseDispatchLambda(this, 25).invoke();
        setContentView(binding.root);
        if (IntruderCamera.instance == null) {
            IntruderCamera camera = new IntruderCamera();
            camera.context = getApplicationContext();
            IntruderCamera.instance = camera;
        }
        selfieIndex = 0;
        captureRepeatedly(AppUtils.getInt(this, 1, "KEY_SELFI_COUNT"), IntruderCamera.instance);
    }

    public final void captureRepeatedly(int count, IntruderCamera camera) {
        if (isFinishing()) {
            return;
        }
        if (selfieIndex < count) {
            camera.openCamera();
            selfieIndex++;
            handler.postDelayed(new TaskRunnable(this, count, camera, 7), 2000L);
        } else {
            sendBroadcast(new Intent("CLEAR_SELFI_DATA").setPackage(getPackageName()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
