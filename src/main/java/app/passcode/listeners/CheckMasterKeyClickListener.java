package app.passcode.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.screenguard.activities.setupNewPassword.FragmentCheckMasterKey;

import java.util.Objects;
import java.util.concurrent.Executor;

import util.ViewUtils;

import app.callbacks.BiometricCallback;

import app.dispatch.BiometricContext;
import app.dispatch.MultiTypeHolder;

import biometric.BiometricManagerCompat;

import compat.ContextHelper;

import nav.ServiceFlags;

import model.AppData;

import text.PathUtils;

import prompt.PromptInfoBuilder;

public final class CheckMasterKeyClickListener implements View.OnClickListener {
    public final int type;

    public final FragmentCheckMasterKey fragment;

    public CheckMasterKeyClickListener( FragmentCheckMasterKey fragmentCheckMasterKey,  int i) {
        this.type = i;
        this.fragment = fragmentCheckMasterKey;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick( View view) {
        switch (type){
            case 0:
                fragment.appendDigit("6");
                break;
            case 1:
                fragment.appendDigit("7");
                break;
            case 2:
                fragment.appendDigit("8");
                break;
            case 3:
                fragment.appendDigit("9");
                break;
            case 4:
                fragment.appendDigit("0");
                break;
            case 5: {
                FragmentActivity activity = fragment.requireActivity();
                int status = new BiometricManagerCompat(new BiometricContext(activity)).checkAvailability();
                if (status != 1) {
                    if (status != 11) {
                        if (status == 12) {
                            FragmentActivity current = fragment.requireActivity();
                            ViewUtils.showMessage(current, ViewUtils.getString(fragment, 2132017351));
                        }
                    } else {
                        FragmentActivity current = fragment.requireActivity();
                        ViewUtils.showMessage(current, ViewUtils.getString(fragment, 2132017272));
                    }
                } else {
                    FragmentActivity current = fragment.requireActivity();
                    ViewUtils.showMessage(current, ViewUtils.getString(fragment, 2132017271));
                }
                Executor mainExecutor = ContextHelper.getMainExecutor(fragment.requireActivity());
                MultiTypeHolder prompt = new MultiTypeHolder(fragment.requireActivity(), mainExecutor, new BiometricCallback(fragment, 1));
                PromptInfoBuilder builder = new PromptInfoBuilder();
                builder.title = "GFG";
                builder.subtitle = ViewUtils.getString(fragment, 2132017898);
                builder.negativeText = ViewUtils.getString(fragment, 2132017295);
                prompt.authenticate(builder.build());
                break;
            }
            case 6: {
                FragmentActivity activity = fragment.requireActivity();
                ViewUtils.handleBack(activity);
                break;
            }
            case 7: {
                if (fragment.pin.length() == 4) {
                    if (Objects.equals(fragment.requireActivity().getSharedPreferences("AppLock", 0)
                            .getString("PASSCODE", "0000"), fragment.pin)) {
                        fragment.resetPin();
                        fragment.getBinding().pinLayout.actionView.setVisibility(8);
                        Bundle bundle = new Bundle();
                        AppData appData = fragment.appData;
                        bundle.putString("appPkg", appData.packageName);
                        AppData selectedData = fragment.appData;
                        bundle.putBoolean("appSelected", selectedData.selected);
                        bundle.putString("From", "individualApps");
                        bundle.putBoolean("Forgot", true);
                        ServiceFlags.from(fragment).navigate(2131362682, bundle);
                    } else {
                        fragment.resetPin();
                        FragmentActivity activity = fragment.requireActivity();
                        ViewUtils.showMessage(activity, ViewUtils.getString(fragment, 2132017913));
                    }
                }
                break;
            }
            case 8:
                fragment.appendDigit("1");
                break;
            case 9: {
                // Backspace: clear the last filled dot and drop the last digit
                if (PathUtils.hasText(fragment.getBinding().pinLayout.dot4, "\u2022")) {
                    String s1 = fragment.pin.substring(0, 3);
                    fragment.pin = s1;
                    fragment.getBinding().pinLayout.dot4.setText("");
                } else if (PathUtils.hasText(fragment.getBinding().pinLayout.dot3, "\u2022")) {
                    String s1 = fragment.pin.substring(0, 2);
                    fragment.pin = s1;
                    fragment.getBinding().pinLayout.dot3.setText("");
                } else if (PathUtils.hasText(fragment.getBinding().pinLayout.dot2, "\u2022")) {
                    String s1 = fragment.pin.substring(0, 1);
                    fragment.pin = s1;
                    fragment.getBinding().pinLayout.dot2.setText("");
                } else if (PathUtils.hasText(fragment.getBinding().pinLayout.dot1, "\u2022")) {
                    String s1 = fragment.pin.substring(0, 0);
                    fragment.pin = s1;
                    fragment.getBinding().pinLayout.dot1.setText("");
                }
                break;
            }
            case 10:
                fragment.appendDigit("2");
                break;
            case 11:
                fragment.appendDigit("3");
                break;
            case 12:
                fragment.appendDigit("4");
                break;
            default:
                fragment.appendDigit("5");
                break;
        }
    }

}
