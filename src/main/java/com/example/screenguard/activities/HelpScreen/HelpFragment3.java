/*
 * Shows one help page as a fragment, with its own layout and click case. onCreateView inflates the
 * layout and checks a LinearLayout, an image, a TextView and a second image in that order. It
 * keeps the ScrollView root and the first image in binding, or throws naming the first view it
 * could not find. Once onCreateView has returned, onViewCreated uses binding to attach a
 * MultiClickListener with case 6.
 */
package com.example.screenguard.activities.HelpScreen;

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

import app.callbacks.MultiClickListener;

public final class HelpFragment3 extends Fragment {
    /**
     * Null until onCreateView succeeds; onViewCreated relies on the lifecycle running onCreateView
     * first.
     */
    public MultiTypeHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558502, container, false);
        // Bind the layout, failing with the id of the first missing view
        int missingId = 2131362077;
        // missingId always holds the id about to be looked up, so the first null result is the one
        // reported. For example, a missing first image reports the second id.
        if ((LinearLayout) ViewUtils.findChildViewById(2131362077, view) != null) {
            missingId = 2131362267;
            AppCompatImageView imageView = (AppCompatImageView) ViewUtils.findChildViewById(2131362267, view);
            if (imageView != null) {
                missingId = 2131362289;
                if ((TextView) ViewUtils.findChildViewById(2131362289, view) != null) {
                    missingId = 2131362400;
                    if ((AppCompatImageView) ViewUtils.findChildViewById(2131362400, view) != null) {
                        // Only the root and the first image go into the holder; the remaining
                        // views are required but not stored.
                        ScrollView root = (ScrollView) view;
                        binding = new MultiTypeHolder(root, imageView);
                        return root;
                    }
                }
            }
        }
        // Only reached when a check failed; the exception message carries the resource name, not
        // the raw number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MultiTypeHolder holder = this.binding;
        // Case 6 selects this page's click behaviour.
        MultiClickListener listener = new MultiClickListener(this, 6);
        ((AppCompatImageView) holder.target).setOnClickListener(listener);
    }

    public HelpFragment3() {
        super();
    }
}
