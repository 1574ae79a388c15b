/*
 * Shows the onboarding page about the draw-over-other-apps permission. The constructor registers
 * an activity-result launcher. onCreateView inflates a ScrollView layout, checks every required
 * child and keeps five of them plus the root in an IncludedLayoutBinding. onViewCreated reads
 * Settings.canDrawOverlays to set the switch and status text, then wires touch, click and
 * checked-change listeners, and two coroutines start in the lifecycle scope for ad work.
 * getBinding throws until onCreateView has succeeded, so every later step depends on that order.
 */
package com.example.screenguard.activities.onBoarding;

import layouts.IncludedLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import app.callbacks.CheckedChangeHandler;
import callbacks.PermissionResultCallback;

import app.onboard.InterstitialAdCoroutineKt;
import app.onboard.OnboardFragThreeAdLoader;
import app.onboard.OnboardFragThreeClickListener;
import app.onboard.OnboardTouchListener;

import ads.InterstitialAdManager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.ActivityResultLauncher;

public final class OnboardFragThree extends Fragment {

    /**
     * Created in the constructor because registerForActivityResult must be called before the
     * fragment is created; calling it later throws IllegalStateException.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Taken from the content layout in onViewCreated, and null until then.
     */
    public Drawable background;
    /**
     * Read through getBinding, which throws while this field is unset.
     */
    public IncludedLayoutBinding binding;
    public InterstitialAdManager helper;


    public OnboardFragThree() {
        super();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The result callback receives this fragment and the constant 9; the handling of the
        // returned result lives in that class.
        PermissionResultCallback callback = new PermissionResultCallback(this, 9);
        ActivityResultLauncher launcher =
                registerForActivityResult(contract, callback);
        // Kotlin null check on the returned launcher, which throws naming the call if the result
        // were null.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
    }

    /**
     * The single access point for the binding: it returns the binding once onCreateView has stored
     * it and otherwise throws UninitializedPropertyAccessException, so callers never see null.
     */
    public final IncludedLayoutBinding getBinding() {
        IncludedLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment manager adds the returned view.
        int i = 2131558698;
        View v = inflater.inflate(i, container, false);
        // Each id is stored in i before its lookup, so the failure path can name the missing view.
        // Only the two texts, the content layout, the frame and the switch are kept, together with
        // the ScrollView root.
        i = 2131362030;
        TextView statusText = (TextView) ViewUtils.findChildViewById(i, v);
        if (statusText != null) {
            i = 2131362033;
            TextView actionText = (TextView) ViewUtils.findChildViewById(i, v);
            if (actionText != null) {
                i = 2131362081;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(i, v);
                if (constraintLayout != null) {
                    // The root must be a ScrollView. The cast runs before the remaining lookups,
                    // so a wrong root type fails here rather than with the missing-view message.
                    ScrollView scrollView = (ScrollView) v;
                    i = 2131362235;
                    FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(i, v);
                    if (frameLayout != null) {
                        i = 2131362239;
                        if (((Guideline) ViewUtils.findChildViewById(i, v)) != null) {
                            i = 2131362243;
                            if (((Guideline) ViewUtils.findChildViewById(i, v)) != null) {
                                i = 2131362245;
                                if (((Guideline) ViewUtils.findChildViewById(i, v)) != null) {
                                    i = 2131362246;
                                    if (((Guideline) ViewUtils.findChildViewById(i, v)) != null) {
                                        i = 2131362258;
                                        if (((TextView) ViewUtils.findChildViewById(i, v)) != null) {
                                            i = 2131362337;
                                            if (((AppCompatImageView) ViewUtils.findChildViewById(i, v)) != null) {
                                                i = 2131362953;
                                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewUtils.findChildViewById(i, v);
                                                if (switchMaterial != null) {
                                                    i = 2131362989;
                                                    if (((TextView) ViewUtils.findChildViewById(i, v)) != null) {
                                                        i = 2131362995;
                                                        if (((TextView) ViewUtils.findChildViewById(i, v)) != null) {
                                                            i = 2131363002;
                                                            if (((AppCompatTextView) ViewUtils.findChildViewById(i, v)) != null) {
                                                                i = 2131363008;
                                                                if (((TextView) ViewUtils.findChildViewById(i, v)) != null) {
                                                                    this.binding = new IncludedLayoutBinding(
                                                                            scrollView, statusText, actionText, constraintLayout, frameLayout, switchMaterial);
                                                                    // Read back through getBinding, so the returned root
                                                                    // is the one stored in the binding.
                                                                    ScrollView root = (ScrollView) getBinding().root;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the id of the first required view that was not found
        String s = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        IncludedLayoutBinding binding = getBinding();

        // Two independent coroutines start in the fragment's lifecycle scope: the page's ad
        // loader, and the interstitial ad coroutine, which is handed the continuation directly.
        // Both are cancelled when the fragment is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardFragThreeAdLoader(this, null)
        );

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> InterstitialAdCoroutineKt.interstitialAdCoroutine(this, continuation));


        binding = this.getBinding();
        SwitchMaterial switchBtn = (SwitchMaterial) binding.permissionSwitch;
        ConstraintLayout contentLayout = (ConstraintLayout) this.getBinding().contentLayout;
        // The content layout's background drawable is kept in the background field; the Kotlin
        // check throws NullPointerException if the layout has no background.
        Drawable drawable = contentLayout.getBackground();
        Intrinsics.checkNotNullExpressionValue(drawable, "getBackground(...)");
        this.background = drawable;

        // The overlay permission is read only here, so the switch and status text show the state
        // at the time the view is created.
        boolean canOverlay = Settings.canDrawOverlays(this.requireActivity());

        TextView statusText = (TextView) binding.statusText;
        if (!canOverlay) {
            statusText.setText(ViewUtils.getString(this, 2132017240));
            switchBtn.setChecked(false);

        } else {
            switchBtn.setChecked(true);
            statusText.setText(ViewUtils.getString(this, 2132017446));
        }

        // statusText gets a touch listener and, below, a click listener; if the touch listener
        // consumes an event, the click listener does not receive it.
        statusText.setOnTouchListener(new OnboardTouchListener(this, 0));
        TextView textView = (TextView) binding.actionText;
        // Both click registrations use the same listener class and differ only in the second
        // argument: 0 for the action text and 1 for the status text.
        OnboardFragThreeClickListener clickListener = new OnboardFragThreeClickListener(this, 0);
        textView.setOnClickListener(clickListener);

        TextView statusText1 = (TextView) binding.statusText;
        OnboardFragThreeClickListener clickListener1 = new OnboardFragThreeClickListener(this, 1);
        statusText1.setOnClickListener(clickListener1);

        // Attached last, after the initial setChecked calls above, so those calls do not reach the
        // handler and only later toggles do.
        CheckedChangeHandler changeHandler = new CheckedChangeHandler(this, 4);
        switchBtn.setOnCheckedChangeListener(changeHandler);
    }

}
