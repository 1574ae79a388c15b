/*
 * Shows one help page as a fragment. onCreateView inflates its layout, checks that four child
 * views are present, and stores the root ScrollView and the first image in a MultiTypeHolder kept
 * in binding. The fragment lifecycle runs onViewCreated after onCreateView returns, so
 * onViewCreated can read binding and attach a MultiClickListener built with this fragment and case
 * 4 to the holder's target.
 */
package com.example.screenguard.activities.HelpScreen;

import app.callbacks.MultiClickListener;
import app.dispatch.MultiTypeHolder;

import util.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

public final class HelpFragment1 extends Fragment {
    /**
     * Set only in onCreateView, so it stays null until the view has been built.
     */
    public MultiTypeHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558500, container, false);
        // Bind the layout, failing with the id of the first missing view
        int missingId = 2131362077;
        // missingId is moved forward just before each lookup, so a null result leaves it naming
        // that view. For example, a missing TextView leaves the third id in missingId when control
        // falls through. A found view of the wrong widget type fails its cast with a
        // ClassCastException instead.
        if ((LinearLayout) ViewUtils.findChildViewById(2131362077, view) != null) {
            missingId = 2131362267;
            AppCompatImageView imageView = (AppCompatImageView) ViewUtils.findChildViewById(2131362267, view);
            if (imageView != null) {
                missingId = 2131362289;
                if ((TextView) ViewUtils.findChildViewById(2131362289, view) != null) {
                    missingId = 2131362400;
                    if ((AppCompatImageView) ViewUtils.findChildViewById(2131362400, view) != null) {
                        // The inflated root must itself be a ScrollView; the other checked views
                        // are tested for presence only and are not kept.
                        ScrollView root = (ScrollView) view;
                        binding = new MultiTypeHolder(root, imageView);
                        return root;
                    }
                }
            }
        }
        // Turns the failing id into its resource name so the exception message says which view is
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MultiTypeHolder holder = binding;
        // Case 4 picks this page's click behaviour; the other help pages pass 5 and 6.
        MultiClickListener listener = new MultiClickListener(this, 4);
        ((AppCompatImageView) holder.target).setOnClickListener(listener);
    }

    public HelpFragment1() {
        super();
    }
}
