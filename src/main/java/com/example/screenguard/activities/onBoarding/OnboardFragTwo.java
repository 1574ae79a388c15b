/*
 * Shows the second onboarding page. onCreateView inflates the layout, checks that each required
 * child exists, including a Lottie animation view, and keeps the root, the action text and a
 * FrameLayout in an OnboardTwoBinding. onViewCreated then attaches a click listener holding the
 * NavController to the action text and starts an ad-loading coroutine in the fragment's lifecycle
 * scope.
 */
package com.example.screenguard.activities.onBoarding;

import screens.OnboardTwoBinding;

import app.lockcontrol.ButtonClickListener;

import app.onboard.OnboardFragTwoAdLoader;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

public final class OnboardFragTwo extends Fragment {

    /**
     * Set by onCreateView once all required views are found; onViewCreated throws if it is still
     * null.
     */
    public OnboardTwoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment manager attaches the returned view.
        int i = 2131558699;
        View v = inflater.inflate(i, container, false);

        // i is set to each id before its lookup, so the failure message names the first missing
        // view. The animation, the images, the linear layout and the two extra texts are checked
        // but not kept.
        i = 2131361943;
        if (((LottieAnimationView) ViewUtils.findChildViewById(i, v)) != null) {
            i = 2131362015;
            if (((ImageView) ViewUtils.findChildViewById(i, v)) != null) {
                i = 2131362032;
                TextView textView = (TextView) ViewUtils.findChildViewById(i, v);
                if (textView != null) {
                    i = 2131362235;
                    FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(i, v);
                    if (frameLayout != null) {
                        i = 2131362336;
                        if (((ImageView) ViewUtils.findChildViewById(i, v)) != null) {
                            i = 2131362337;
                            if (((LinearLayout) ViewUtils.findChildViewById(i, v)) != null) {
                                i = 2131362998;
                                if (((TextView) ViewUtils.findChildViewById(i, v)) != null) {
                                    i = 2131362999;
                                    if (((TextView) ViewUtils.findChildViewById(i, v)) != null) {
                                        // The layout root is cast to ConstraintLayout, so another
                                        // root type fails here with ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) v;
                                        this.binding = new OnboardTwoBinding(
                                                root, textView, frameLayout);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the id of the first required view that was not found
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Throws IllegalStateException if this fragment is not hosted by a navigation host.
        NavController navController = NavHostFragment.findNavController(this);
        OnboardTwoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textView = (TextView) binding.action;
        // The listener receives the constant 2, this fragment and the controller; what a click
        // does is decided inside that listener.
        ButtonClickListener clickListener = new ButtonClickListener(2, this, navController);
        textView.setOnClickListener(clickListener);

        // Tied to the fragment's lifecycle rather than its view's, so the coroutine keeps running
        // after the view is destroyed for as long as the fragment lives.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardFragTwoAdLoader(this, null)
        );
    }

}
