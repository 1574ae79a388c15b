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
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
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
import gallery.SelfieSelection;
import services.ServiceFlags;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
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
                U5.h_2.e(exitScreen, "this$0");
                exitScreen.finish();
                exitScreen.finishAffinity();
                return;
            }
            case 1: {
                int flag = FaqScreen.DEFAULT_FLAG;
                FaqScreen faqScreen = (FaqScreen) obj;
                U5.h_2.e(faqScreen, "this$0");
                faqScreen.finish();
                return;
            }
            case 2: {
                int flag = HideOverlayActivity.DEFAULT_FLAG;
                HideOverlayActivity hideOverlayActivity = (HideOverlayActivity) obj;
                U5.h_2.e(hideOverlayActivity, "this$0");
                if ((Boolean) hideOverlayActivity.shouldReturnHome.getValue()) {
                    Intent intent = new Intent(hideOverlayActivity, HomeScreen.class);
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
                U5.h_2.e(inappScreen, "this$0");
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
                U5.h_2.e(helpFragment1, "this$0");
                ServiceFlags.findNavController(helpFragment1).i(R.id.action_help1_to_help2, null);
                return;
            case 5:
                HelpFragment2 helpFragment2 = (HelpFragment2) obj;
                U5.h_2.e(helpFragment2, "this$0");
                ServiceFlags.findNavController(helpFragment2).i(R.id.action_help2_to_help3, null);
                return;
            case 6:
                HelpFragment3 helpFragment3 = (HelpFragment3) obj;
                U5.h_2.e(helpFragment3, "this$0");
                helpFragment3.requireActivity().finish();
                return;
            case 7:
                EditText editText = ((C3.d_2) obj).i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ((C3.d_2) obj).q();
                    return;
                }
                return;
            case 8:
                ((C3.j) obj).u();
                return;
            case 9:
                C3.w_2 passwordToggle = (C3.w_2) obj;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    return;
                }
                return;
            case 10: {
                int flag = IntruderSelfieActivity.DEFAULT_STATE;
                IntruderSelfieActivity intruderSelfieActivity = (IntruderSelfieActivity) obj;
                U5.h_2.e(intruderSelfieActivity, "this$0");
                SelfieSelection screenBinding = intruderSelfieActivity.getScreenBinding();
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
                U5.h_2.e(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 12:
                r0.B_2 navController = (r0.B_2) obj;
                U5.h_2.e(navController, "$navController");
                navController.i(R.id.action_go_to_onboarding, null);
                return;
            case 13: {
                int flag = SetUpNewPassActivity.DEFAULT_FLAG;
                SetUpNewPassActivity setUpNewPassActivity = (SetUpNewPassActivity) obj;
                U5.h_2.e(setUpNewPassActivity, "this$0");
                setUpNewPassActivity.finish();
                return;
            }
            case 14: {
                int flag = SetUpNewPassActivity.DEFAULT_FLAG;
                SetUpNewPassBinding passBinding = (SetUpNewPassBinding) obj;
                U5.h_2.e(passBinding, "$this_run");
                passBinding.hintView.setVisibility(0);
                return;
            }
            case 15:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 16:
                ((com.google.android.material.datepicker.m_2) obj).d();
                throw null;
            default: {
                DialogController dialogController = (DialogController) obj;
                Dialog dialog2 = (Dialog) dialogController.dialog;
                U5.h_2.b(dialog2);
                dialog2.dismiss();
                InappScreen inappScreen = (InappScreen) (u2.e_2) dialogController.callback;
                inappScreen.getClass();
                SharedPreferences preferences = com.bumptech.glide.d_2.o(inappScreen);
                com.bumptech.glide.d_2.c = preferences;
                U5.h_2.b(preferences);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("SUBSCRIPTION_DONE", true);
                edit.apply();
                ((Activity) dialogController.activity).finish();
                return;
            }
        }
    }
}
