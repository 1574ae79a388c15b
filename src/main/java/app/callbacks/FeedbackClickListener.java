/*
 * One click handler shared by two actions of the feedback screen, told apart by the code fixed at
 * construction. Action 0 asks for image access or opens the picker, and any other code closes the
 * activity.
 */
package app.callbacks;

import android.view.View;

import com.example.screenguard.activities.FeedBackActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedBackActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = FeedBackActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String str = activity.readImagesPermission;
                // A result of 0 is PERMISSION_GRANTED, so the picker opens at once. Otherwise
                // pickImagesLauncher is launched with the permission name, and what follows is up
                // to that launcher's result handling.
                if (ContextCompat.checkSelfPermission(activity, str) == 0) {
                    activity.openImagePicker();
                } else {
                    activity.pickImagesLauncher.launch(str);
                }
                return;
            default:
                int i2 = FeedBackActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any action code other than 0, not only 1, ends the activity.
                activity.finish();
                return;
        }
    }
}
