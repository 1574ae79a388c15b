/*
 * Turns a click on one lock-screen key into an AppLockActivity action chosen by an int kind given
 * at construction: passing one digit into the activity's PIN entry, closing the screen, switching
 * to security questions, or showing an interstitial. Every branch first checks that the activity
 * is non-null and then calls into it; the listener keeps no state of its own.
 */
package app.lockcontrol;

import android.content.Intent;
import android.view.View;

import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions;

import ads.InterstitialAdManager;
import navigation.NavigationCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PinPadClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 8 append kind + 1 as text and kind 9 appends "0"; e.g. kind 4 appends "5".
     */
    public final int kind;
    public final AppLockActivity activity;
    public PinPadClickListener(AppLockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    // kind 0-9: digit keys, 10: close, 11: forgot PIN, anything else: show an interstitial
    @Override
    public final void onClick(View view) {
        AppLockActivity activity = this.activity;
        switch(this.kind) {
            case 0: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Digit handling is left to appendPinDigit; this class passes only the
                // one-character string.
                activity.appendPinDigit("1");
                break;
            }
            case 1: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("2");
                break;
            }
            case 2: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("3");
                break;
            }
            case 3: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("4");
                break;
            }
            case 4: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("5");
                break;
            }
            case 5: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("6");
                break;
            }
            case 6: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("7");
                break;
            }
            case 7: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("8");
                break;
            }
            case 8: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("9");
                break;
            }
            case 9: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendPinDigit("0");
                break;
            }
            case 10: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing closes the lock screen without any PIN check.
                activity.finish();
                break;
            }
            case 11: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The new screen is started before finish, with extra "ForgetPass" set to
                // "FromAppLock", so the lock screen is removed behind it.
                activity.startActivity(new Intent(activity, SecurityQuestions.class).putExtra("ForgetPass", "FromAppLock"));
                activity.finish();
                break;
            }
            default: {
                int flag = AppLockActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When job is null the click does nothing; otherwise the interstitial is requested
                // with true and a NavigationCallback in mode 8 built from the activity.
                InterstitialAdManager adManager = activity.job;
                if (adManager != null) {
                    adManager.showInterstitial(true, new NavigationCallback(activity, 8));
                }
                break;
            }
        }
    }
}
