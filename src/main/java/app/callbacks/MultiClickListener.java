/*
 * Serves as one click listener for many screens, where kind picks both the handler and the type
 * that target is cast to. Kinds 0 to 6 use ExitScreen, FaqScreen, HideOverlayActivity, InappScreen
 * and the three help fragments. Kinds 10 to 14 use IntruderSelfieActivity, a Dialog, a
 * NavController, SetUpNewPassActivity and SetUpNewPassBinding. Every other kind, including 7 to 9,
 * is treated as a DialogController. Handlers close screens, navigate or show a view; a target
 * whose type does not match its kind fails with ClassCastException only when clicked.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import binding.SetUpNewPassBinding;
import com.example.screenguard.R;
import com.example.screenguard.activities.ExitScreen;
import com.example.screenguard.activities.FaqScreen;
import com.example.screenguard.activities.HelpScreen.HelpFragment1;
import com.example.screenguard.activities.HelpScreen.HelpFragment2;
import com.example.screenguard.activities.HelpScreen.HelpFragment3;
import com.example.screenguard.activities.HideOverlayActivity;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.InappScreen;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity;
import dialogs.DialogController;
import adapters.SelfieAdapter;
import ads2.SubscriptionDialogInfo;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.example.screenguard.utils.MyPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * target is declared as Object, so the constructor checks nothing. The caller must pass the
     * type that kind expects.
     */
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                int flag = ExitScreen.DEFAULT_AD_INDEX;
                ExitScreen exitScreen = (ExitScreen) obj;
                Intrinsics.checkNotNullParameter(exitScreen, "this$0");
                exitScreen.finish();
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, closing the whole stack rather than just the exit screen.
                exitScreen.finishAffinity();
                return;
            }
            case 1: {
                int flag = FaqScreen.DEFAULT_FLAG;
                FaqScreen faqScreen = (FaqScreen) obj;
                Intrinsics.checkNotNullParameter(faqScreen, "this$0");
                faqScreen.finish();
                return;
            }
            case 2: {
                int flag = HideOverlayActivity.DEFAULT_FLAG;
                HideOverlayActivity hideOverlayActivity = (HideOverlayActivity) obj;
                Intrinsics.checkNotNullParameter(hideOverlayActivity, "this$0");
                // When shouldReturnHome is true, HomeScreen is started but this activity is not
                // finished. Otherwise it only finishes.
                if ((Boolean) hideOverlayActivity.shouldReturnHome.getValue()) {
                    Intent intent = new Intent(hideOverlayActivity, HomeScreen.class);
                    // The empty Bundle adds no extras to the intent.
                    intent.putExtras(new Bundle());
                    hideOverlayActivity.startActivity(intent);
                    return;
                }
                hideOverlayActivity.finish();
                return;
            }
            case 3: {
                int flag = InappScreen.DEFAULT_FLAG;
                InappScreen inappScreen = (InappScreen) obj;
                Intrinsics.checkNotNullParameter(inappScreen, "this$0");
                // Unlike kind 2, this path finishes the screen after starting HomeScreen, so it
                // does not stay behind it.
                if ((Boolean) inappScreen.finishAllOnBack.getValue()) {
                    Intent intent2 = new Intent(inappScreen, HomeScreen.class);
                    intent2.putExtras(new Bundle());
                    inappScreen.startActivity(intent2);
                    inappScreen.finish();
                    return;
                }
                inappScreen.finish();
                return;
            }
            case 4:
                HelpFragment1 helpFragment1 = (HelpFragment1) obj;
                Intrinsics.checkNotNullParameter(helpFragment1, "this$0");
                // The help pages run 1 to 2 to 3 through navigation actions, and the third page
                // closes its hosting activity.
                NavHostFragment.findNavController(helpFragment1).navigate(R.id.action_help1_to_help2, null);
                return;
            case 5:
                HelpFragment2 helpFragment2 = (HelpFragment2) obj;
                Intrinsics.checkNotNullParameter(helpFragment2, "this$0");
                NavHostFragment.findNavController(helpFragment2).navigate(R.id.action_help2_to_help3, null);
                return;
            case 6:
                HelpFragment3 helpFragment3 = (HelpFragment3) obj;
                Intrinsics.checkNotNullParameter(helpFragment3, "this$0");
                helpFragment3.requireActivity().finish();
                return;
            case 10: {
                int flag = IntruderSelfieActivity.DEFAULT_STATE;
                IntruderSelfieActivity intruderSelfieActivity = (IntruderSelfieActivity) obj;
                Intrinsics.checkNotNullParameter(intruderSelfieActivity, "this$0");
                SelfieAdapter screenBinding = intruderSelfieActivity.getScreenBinding();
                // While items are selected, a click only clears the selection, and leaving the
                // screen takes another click.
                if (screenBinding.selectionMode) {
                    screenBinding.clearSelection();
                    return;
                } else if ((Boolean) intruderSelfieActivity.cameFromHome.getValue()) {
                    Intent intent3 = new Intent(intruderSelfieActivity, HomeScreen.class);
                    intent3.putExtras(new Bundle());
                    intruderSelfieActivity.startActivity(intent3);
                    return;
                } else {
                    intruderSelfieActivity.finish();
                    return;
                }
            }
            case 11: {
                int flag = IntruderSelfieActivity.DEFAULT_STATE;
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 12:
                NavController navController = (NavController) obj;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // This navigates to onboarding through the NavController that was given as the
                // target.
                navController.navigate(R.id.action_go_to_onboarding, null);
                return;
            case 13: {
                int flag = SetUpNewPassActivity.DEFAULT_FLAG;
                SetUpNewPassActivity setUpNewPassActivity = (SetUpNewPassActivity) obj;
                Intrinsics.checkNotNullParameter(setUpNewPassActivity, "this$0");
                setUpNewPassActivity.finish();
                return;
            }
            case 14: {
                int flag = SetUpNewPassActivity.DEFAULT_FLAG;
                SetUpNewPassBinding passBinding = (SetUpNewPassBinding) obj;
                Intrinsics.checkNotNullParameter(passBinding, "$this_run");
                // 0 is View.VISIBLE, so the click shows the popup.
                passBinding.popupView.setVisibility(0);
                return;
            }
            default: {
                DialogController dialogController = (DialogController) obj;
                Dialog dialog2 = (Dialog) dialogController.dialog;
                // This throws if the controller's dialog has not been set.
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                // The controller's callback must really be an InappScreen. Calling getClass() next
                // throws if that callback is null.
                InappScreen inappScreen = (InappScreen) (SubscriptionDialogInfo) dialogController.callback;
                inappScreen.getClass();
                SharedPreferences preferences = MyPrefs.getPreferences(inappScreen);
                // The preferences are stored in MyPrefs.preferences as well as used here.
                MyPrefs.preferences = preferences;
                Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor edit = preferences.edit();
                // apply writes to disk in the background, but other readers of these preferences
                // see SUBSCRIPTION_DONE as true at once.
                edit.putBoolean("SUBSCRIPTION_DONE", true);
                edit.apply();
                ((Activity) dialogController.activity).finish();
                return;
            }
        }
    }
}
