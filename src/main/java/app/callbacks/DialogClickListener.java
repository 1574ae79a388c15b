/*
 * Handles a click on a dialog button, where the type code given to the constructor decides how
 * target is cast and what runs before the dialog closes. Type 0 calls setServiceEnabled(true) on a
 * HomeScreen owner. Type 1 calls setAppLockEnabled(true) on an AppLockActivity owner. Any other
 * value treats target as a FragmentAppOldPin, saves a false approval flag, shows a message and
 * opens SecurityQuestions. Every branch ends by dismissing the dialog that was passed in.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.example.screenguard.activities.setupNewPassword.FragmentAppOldPin;
import com.example.screenguard.activities.setupNewPassword.SecurityQuestions;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;
import utils.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases, and every other value takes the default branch, so a code
     * paired with the wrong target fails with a ClassCastException at that branch's cast.
     */
    public final int type;
    public final Dialog dialog;
    public final Object target;

    public DialogClickListener(Object obj, Dialog dialog, int type) {
        this.type = type;
        this.target = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        Object obj = this.target;
        switch (type) {
            case 0:
                boolean navigating = HomeScreen.isNavigating;
                HomeScreen homeScreen = (HomeScreen) obj;
                homeScreen.setServiceEnabled(true);
                dialog.dismiss();
                break;
            case 1:
                int lockFlag = AppLockActivity.DEFAULT_FLAG;
                AppLockActivity appLockActivity = (AppLockActivity) obj;
                appLockActivity.setAppLockEnabled(true);
                dialog.dismiss();
                break;
            default:
                FragmentAppOldPin fragmentAppOldPin = (FragmentAppOldPin) obj;
                // Saves false under SECURITY_QUESTION_APPROVE through the host activity before any
                // screen is opened.
                AppUtils.saveBoolean(fragmentAppOldPin.requireActivity(), "SECURITY_QUESTION_APPROVE", false);
                FragmentActivity activity = fragmentAppOldPin.requireActivity();
                Intrinsics.checkNotNull(activity);
                ViewUtils.showMessage(activity, ViewUtils.getStringRes(activity, 2132017430));
                Intent intent = new Intent(activity, (Class<?>) SecurityQuestions.class);
                Bundle bundle = new Bundle();
                // SecurityQuestions gets FromEachAppPwd set to true in its extras, which lets it
                // tell this launch apart from others.
                bundle.putBoolean("FromEachAppPwd", true);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // The dialog is dismissed only after startActivity has returned, so if anything
                // earlier in the branch throws, the dialog stays open.
                dialog.dismiss();
                break;
        }
    }
}
