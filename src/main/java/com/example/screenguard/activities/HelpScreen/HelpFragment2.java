/*
 * Shows one help page as a fragment, in the same way as the other numbered help fragments but with
 * its own layout and click case. onCreateView verifies four views in order, keeps the ScrollView
 * root and first image in binding, and throws if any view is absent. onViewCreated, which runs
 * after onCreateView, attaches a MultiClickListener with case 5 to the holder's target.
 */
package com.example.screenguard.activities.HelpScreen;

import app.dispatch.MultiTypeHolder;

import app.callbacks.MultiClickListener;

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

public final class HelpFragment2 extends Fragment {
    /**
     * Filled in onCreateView and read in onViewCreated; null before the view exists.
     */
    public MultiTypeHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = getLayoutInflater().inflate(2131558501, container, false);
        // Bind the layout, failing with the id of the first missing view
        int missingId = 2131362077;
        // Each lookup first updates missingId, so the value left when a check fails identifies the
        // first absent view. If only the last image is missing, the fourth id is reported.
        if ((LinearLayout) ViewUtils.findChildViewById(2131362077, view) != null) {
            missingId = 2131362267;
            AppCompatImageView imageView = (AppCompatImageView) ViewUtils.findChildViewById(2131362267, view);
            if (imageView != null) {
                missingId = 2131362289;
                if ((TextView) ViewUtils.findChildViewById(2131362289, view) != null) {
                    missingId = 2131362400;
                    if ((AppCompatImageView) ViewUtils.findChildViewById(2131362400, view) != null) {
                        // The root view is cast directly, so a layout whose root is not a
                        // ScrollView fails here.
                        ScrollView root = (ScrollView) view;
                        binding = new MultiTypeHolder(root, imageView);
                        return root;
                    }
                }
            }
        }
        // Reached only after a failed lookup; the numeric id is resolved to its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MultiTypeHolder holder = this.binding;
        // Case 5 distinguishes this page's click action from the other help fragments.
        MultiClickListener listener = new MultiClickListener(this, 5);
        ((AppCompatImageView) holder.target).setOnClickListener(listener);
    }

    public HelpFragment2() {
        super();
    }
}
