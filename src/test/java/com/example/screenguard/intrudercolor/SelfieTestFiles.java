package com.example.screenguard.intrudercolor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.intruder.IntruderCamera;

/** Pictures made in the run: the camera stand-in's JPEG and ready-made selfie files. */
final class SelfieTestFiles {
    private SelfieTestFiles() {
    }

    static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A camera stand-in: every picture is a small JPEG drawn here. */
    static final class FakeCamera implements IntruderCamera.PictureSource {
        int pictures;

        @Override
        public void takePicture(android.content.Context context, IntruderCamera.PictureCallback callback) {
            pictures++;
            callback.onPicture(jpeg(Color.RED));
        }
    }

    /** Runs the main looper until the condition holds (work on Dispatchers.IO comes back to the main thread). */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    static File[] selfies() {
        File[] files = IntruderCamera.selfieDirectory().listFiles();
        return files == null ? new File[0] : files;
    }

    static File writeSelfie(String name) throws IOException {
        File dir = IntruderCamera.selfieDirectory();
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(Color.BLUE));
        }
        return file;
    }
}
