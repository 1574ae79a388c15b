/*
 * Shows the first onboarding page. onCreateView inflates the layout, checks that each required
 * child view exists and keeps the ones it uses in an AppItemBinding. onViewCreated then uses that
 * binding: it builds the message with one substring styled bold and coloured, gives the action
 * text a click listener that holds the NavController, and starts an ad-loading coroutine in the
 * lifecycle scope. onCreateView must succeed first, because onViewCreated throws while binding is
 * still unset.
 */
package com.example.screenguard.activities.onBoarding;

import core.AppItemBinding;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import app.callbacks.MultiClickListener;

import app.onboard.OnboardFragOneAdLoader;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

public final class OnboardFragOne extends Fragment {

    /**
     * Set only by onCreateView once every required view is found, and null before that.
     */
    public AppItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment manager attaches the returned view itself.
        int i = 2131558697;
        View v = inflater.inflate(i, container, false);

        // Each lookup stores its id in i first, so the failure path below reports exactly which
        // view is absent. Views that are only checked for presence are not kept in the binding.
        i = 2131362015;
        if (((AppCompatImageView) ViewUtils.findChildViewById(i, v)) != null) {
            i = 2131362032;
            TextView textView = (TextView) ViewUtils.findChildViewById(i, v);
            if (textView != null) {
                i = 2131362235;
                FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(i, v);
                if (frameLayout != null) {
                    i = 2131362245;
                    if (((Guideline) ViewUtils.findChildViewById(i, v)) != null) {
                        i = 2131362337;
                        if (((AppCompatImageView) ViewUtils.findChildViewById(i, v)) != null) {
                            i = 2131363008;
                            TextView textView2 = (TextView) ViewUtils.findChildViewById(i, v);
                            if (textView2 != null) {
                                // The layout root is cast to ConstraintLayout, so a different root
                                // type fails here with ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) v;
                                this.binding = new AppItemBinding(root,
                                        textView, frameLayout, textView2);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // i holds the id of the first required view that was not found
        String name = v.getResources().getResourceName(i);
        // getResourceName gives the full package:type/name form of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The full message and the substring to highlight both come from string resources, and the
        // substring must occur in the message.
        String fullText = ViewUtils.getString(this, 2132017910);
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        String bold = ViewUtils.getString(this, 2132017720);
        // The search is case-sensitive and starts at index 0. With message "Welcome to Guard" and
        // substring "Guard", i is 11 and i7 is 16, so the span covers exactly that word. If the
        // substring is absent, i is -1 and setSpan throws IndexOutOfBoundsException.
        int i = StringsKt.indexOf(fullText, bold, 0, false);
        int i7 = i + bold.length();

        spannable.setSpan(new StyleSpan(Typeface.BOLD), i, i7, 33);

        int i9 = 2131099716;
        Resources resources = this.getResources();
        Resources.Theme theme = null;
        // Resolved with a null theme, so the colour resource is read without theme attributes.
        int color = resources.getColor(i9, theme);

        // Uses the same range and flags as the bold span, so the highlighted substring ends up
        // both bold and coloured.
        spannable.setSpan(
                new ForegroundColorSpan(color),
                i,
                i7,
                33
        );

        // binding is null only if onViewCreated runs without a successful onCreateView; the Kotlin
        // helper then throws UninitializedPropertyAccessException.
        AppItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) binding.message).setText(spannable);

        // Throws IllegalStateException if this fragment is not inside a navigation host.
        NavController navController = NavHostFragment.findNavController(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textView = (TextView) binding.action;
        int i12 = 12;
        // The click handling lives in the listener, which receives the controller and the constant
        // 12.
        MultiClickListener clickListener = new MultiClickListener(navController, i12);
        textView.setOnClickListener(clickListener);

        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when the
        // fragment is destroyed, not when only its view is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardFragOneAdLoader(this, null)
        );
    }
}
