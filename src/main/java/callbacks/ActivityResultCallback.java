/*
 * Receives a permission-request result and acts on it by kind. Only kind 3 does anything: it casts
 * target to AppLockActivity and walks it through overlay permission, usage access and the lock
 * toggle.
 */
package callbacks;

import android.content.Intent;
import android.provider.Settings;

import com.example.screenguard.activities.appLock.AppLockActivity;

/**
 * Results of the activity-result launchers. Kind 3: AppLockActivity's notification permission
 * request; once granted, the app-lock chain goes on (overlay, usage access, then the toggle).
 */
public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public ActivityResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean result) {
        switch (kind) {
            case 3: {
                AppLockActivity activity = (AppLockActivity) target;
                // A denied or null result stops the chain. Boolean.TRUE.equals also keeps a null
                // from being unboxed.
                if (!Boolean.TRUE.equals(result)) {
                    return;
                }
                // Each missing permission opens its settings screen with the activity's own
                // request code, so the next step continues in that activity's result handling. The
                // toggle runs only when both are granted.
                if (!Settings.canDrawOverlays(activity)) {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), activity.getREQUEST_OVERLAY());
                } else if (activity.hasUsageAccess()) {
                    activity.toggleAppLock();
                } else {
                    activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), activity.getREQUEST_USAGE_ACCESS());
                }
                return;
            }
            default:
                return;
        }
    }
}
