package app.intruder;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Takes the intruder selfies: each {@link #openCamera()} takes one picture with the front camera and saves it as a
 * JPEG in DCIM/Intruder Selfies, the folder the intruder-selfie screen lists. One instance is shared ({@link #instance});
 * MutualService and SelfiTransparentView call openCamera once per wanted picture, 2 s apart.
 */
public final class IntruderCamera {
    private static final String TAG = "IntruderCamera";

    /** Gives one JPEG picture, or null when no camera could be used. */
    public interface PictureSource {
        void takePicture(Context context, PictureCallback callback);
    }

    public interface PictureCallback {
        void onPicture(byte[] jpeg);
    }

    public static IntruderCamera instance;
    /** Where pictures come from: the device's front camera; a test puts a camera stand-in here. */
    public static PictureSource source = new FrontCamera();

    /** Pictures saved so far. */
    public int captureCount;
    /** Attempts that gave no picture. */
    public int retryCount;
    public Context context;

    public static File selfieDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Intruder Selfies");
    }

    public void openCamera() {
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        try {
            source.takePicture(ctx, jpeg -> {
                if (jpeg == null || !save(ctx, jpeg)) {
                    retryCount++;
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "camera failed", e);
            retryCount++;
        }
    }

    private boolean save(Context ctx, byte[] jpeg) {
        File dir = selfieDirectory();
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, "Intruder_" + System.currentTimeMillis() + "_" + captureCount + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (Exception e) {
            Log.e(TAG, "saving " + file + " failed", e);
            return false;
        }
        captureCount++;
        // Makes the picture known to MediaStore, through which the selfie screen deletes it.
        MediaScannerConnection.scanFile(ctx, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }

    /** The legacy camera API: opens the front camera without a preview on screen and takes one JPEG. */
    static final class FrontCamera implements PictureSource {
        @Override
        public void takePicture(Context context, PictureCallback callback) {
            int front = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    front = i;
                    break;
                }
            }
            if (front < 0) {
                callback.onPicture(null);
                return;
            }
            Camera camera = Camera.open(front);
            SurfaceTexture texture = new SurfaceTexture(10);
            try {
                camera.setPreviewTexture(texture);
                camera.startPreview();
                camera.takePicture(null, null, (data, cam) -> {
                    cam.stopPreview();
                    cam.release();
                    texture.release();
                    callback.onPicture(data);
                });
            } catch (Exception e) {
                camera.release();
                texture.release();
                callback.onPicture(null);
            }
        }
    }
}
