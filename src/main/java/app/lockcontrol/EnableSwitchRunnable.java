/*
 * Re-enables the lock switch in an AppLockActivity's included layout when run, typically after
 * being posted; kind 0, kind 1 and any other value all take that same action, so the value given
 * at construction makes no difference to the result.
 */
package app.lockcontrol;

import com.example.screenguard.activities.appLock.AppLockActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

public final class EnableSwitchRunnable implements Runnable {
    public final int kind;
    public final AppLockActivity activity;
    public EnableSwitchRunnable(AppLockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void run() {
        AppLockActivity activity = this.activity;
        switch(this.kind) {
            case 0:
            default: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                // Throws at once if the activity reference is null, before the binding is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SwitchMaterial) activity.getBinding().includedLayout.lockSwitch).setEnabled(true);
                break;
            }
            case 1: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SwitchMaterial) activity.getBinding().includedLayout.lockSwitch).setEnabled(true);
            }
        }
    }
}
