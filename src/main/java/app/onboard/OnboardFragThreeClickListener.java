/*
 * Handles clicks in the third onboarding fragment, with behaviour picked by type. Type 0 always
 * stores WalkThroughShown as true in the "WalkThrough" preferences and, if the fragment has an
 * interstitial helper, shows an interstitial. Any other type does the same only when statusText
 * shows the string with id 2132017448. Otherwise it opens the system overlay-permission screen if
 * the app cannot yet draw overlays.
 */
package app.onboard;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.example.screenguard.activities.onBoarding.OnboardFragThree;

import app.dispatch.MultiTypeHolder;

import ads.AppAdsManager;
import ads.InterstitialAdManager;

import util.ViewUtils;

public final class OnboardFragThreeClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardFragThree fragment;

    public OnboardFragThreeClickListener(OnboardFragThree onboardFragThree, int type) {
        this.type = type;
        this.fragment = onboardFragThree;
    }
    @Override
    public final void onClick(View v) {
        // Only case 0 is listed and it returns, so every other type falls through to the code
        // after the switch.
        switch (this.type) {
            case 0:
                OnboardFragThree onboardingFragmentThree = fragment;
                Intrinsics.checkNotNullParameter(onboardingFragmentThree, "this$0");
                SharedPreferences sharedPreferences = onboardingFragmentThree.requireActivity().getSharedPreferences("WalkThrough", 0);
                // Each step is null-checked, so a null preferences object skips the write
                // silently; apply writes asynchronously.
                SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                SharedPreferences.Editor putBoolean = editor != null ? editor.putBoolean("WalkThroughShown", true) : null;
                if (putBoolean != null) {
                    putBoolean.apply();
                }
                InterstitialAdManager interstitialAdManager = onboardingFragmentThree.helper;
                if (interstitialAdManager != null) {
                    MultiTypeHolder multiTypeHolder = new MultiTypeHolder(onboardingFragmentThree, 10);
                    AppAdsManager controller = interstitialAdManager.controller;
                    if (controller != null) {
                        controller.retryDelay = controller.maxRetries;
                    }
                    // The MultiTypeHolder built above is passed along with true; without a helper
                    // only the preference write happens.
                    interstitialAdManager.showInterstitial(true, multiTypeHolder);
                    return;
                }
                return;
        }
        OnboardFragThree onboardingFragmentThree2 = fragment;
        Intrinsics.checkNotNullParameter(onboardingFragmentThree2, "this$0");
        // The shown text is compared with equals against that string, and a match runs the same
        // path as type 0.
        if (((TextView) onboardingFragmentThree2.getBinding().statusText).getText().equals(ViewUtils.getString(onboardingFragmentThree2, 2132017448))) {
            SharedPreferences sharedPreferences2 = onboardingFragmentThree2.requireActivity().getSharedPreferences("WalkThrough", 0);
            SharedPreferences.Editor editor2 = sharedPreferences2 != null ? sharedPreferences2.edit() : null;
            SharedPreferences.Editor putBoolean2 = editor2 != null ? editor2.putBoolean("WalkThroughShown", true) : null;
            if (putBoolean2 != null) {
                putBoolean2.apply();
            }
            InterstitialAdManager interstitialAdManager2 = onboardingFragmentThree2.helper;
            if (interstitialAdManager2 != null) {
                MultiTypeHolder multiTypeHolder2 = new MultiTypeHolder(onboardingFragmentThree2, 10);
                AppAdsManager controller2 = interstitialAdManager2.controller;
                if (controller2 != null) {
                    controller2.retryDelay = controller2.maxRetries;
                }
                interstitialAdManager2.showInterstitial(true, multiTypeHolder2);
                return;
            }
            return;
        }

        // Otherwise settings open only when overlay permission is missing; with permission granted
        // and other text, the click does nothing.
        if (!Settings.canDrawOverlays(onboardingFragmentThree2.requireActivity())) {
            // The "package:" URI points the settings screen at this app's own entry.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + onboardingFragmentThree2.requireActivity().getPackageName()));
            onboardingFragmentThree2.permissionLauncher.launch(intent);
        }
    }
}
