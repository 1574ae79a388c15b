/*
 * Links FeedBackActivity's permission request to its image picker: a grant calls openImagePicker,
 * and any other result does nothing.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.example.screenguard.activities.FeedBackActivity;

/** Result of FeedBackActivity's read-images permission request: granted opens the image picker. */
public final class ImagePickCallback implements ActivityResultCallback<Boolean> {
    public final FeedBackActivity activity;
    public final int kind;

    public ImagePickCallback(FeedBackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals treats null as not granted, without unboxing.
        if (Boolean.TRUE.equals(granted)) {
            activity.openImagePicker();
        }
    }
}
