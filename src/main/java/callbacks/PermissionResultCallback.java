package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;
import com.example.screenguard.activities.onBoarding.OnboardFragThree;

/**
 * Result callbacks of registerForActivityResult, chosen by kind. Kind 4: IntruderSelfieActivity's delete request
 * (MediaStore.createDeleteRequest) came back, so the selfie list is loaded again.
 */
public final class PermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public PermissionResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 4: {
                IntruderSelfieActivity activity = (IntruderSelfieActivity) target;
                if (result != null && result.getResultCode() == android.app.Activity.RESULT_OK) {
                    activity.getScreenBinding().clearSelection();
                }
                activity.loadSelfies();
                break;
            }
            case 9: {
                // OnboardFragThree: back from the "display over other apps" screen. Once granted, the
                // switch turns on and the permission button becomes the finish button (2132017448).
                OnboardFragThree fragment = (OnboardFragThree) target;
                if (fragment.binding == null) {
                    break;
                }
                boolean granted = android.provider.Settings.canDrawOverlays(fragment.requireContext());
                fragment.getBinding().permissionSwitch.setChecked(granted);
                fragment.getBinding().statusText.setText(fragment.getString(granted ? 2132017448 : 2132017240));
                break;
            }
            default:
                break;
        }
    }
}
