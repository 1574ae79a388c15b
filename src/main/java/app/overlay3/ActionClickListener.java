/*
 * Handles taps on an overlay icon with a two-tap pattern. The first tap swaps the icon and tags
 * the view, and a tap while the tag is still set performs the action. mode 0 drives the exit icon
 * and any other value drives the opacity icon. The view tag is the only state carried from one tap
 * to the next.
 */
package app.overlay3;

import app.overlay.BrightnessOverlay;
import app.overlay.ClearIconAction;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import android.view.View;
import android.widget.ImageView;

import com.example.screenguard.R;

public final class ActionClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final BrightnessOverlay controller;
    public final int mode;

    public ActionClickListener(ImageView imageView, BrightnessOverlay brightnessOverlay, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.controller = brightnessOverlay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ImageView imageView = this.imageView;
                BrightnessOverlay brightnessOverlay = this.controller;
                Intrinsics.checkNotNullParameter(brightnessOverlay, "this$0");
                // A tap while the view is tagged "exit" broadcasts the overlay's intent instead of
                // changing the icon.
                if (Intrinsics.areEqual(imageView.getTag(), "exit")) {
                    imageView.getContext().sendBroadcast(brightnessOverlay.intent);
                    return;
                } else {
                    imageView.setImageResource(R.drawable.ic_cancel_white);
                    imageView.setTag("exit");
                    // Schedules ClearIconAction with code 4 after 4000 ms; a confirming tap acts
                    // only while the tag is still "exit".
                    ViewUtils.runDelayed(4000L, new ClearIconAction(imageView, 4));
                    return;
                }
            }
            default: {
                ImageView imageView = this.imageView;
                BrightnessOverlay brightnessOverlay = this.controller;
                Intrinsics.checkNotNullParameter(brightnessOverlay, "this$0");
                if (Intrinsics.areEqual(imageView.getTag(), "opacity")) {
                    // 0 is View.VISIBLE; the percent label is shown and OpacityAction runs 2000 ms
                    // later.
                    brightnessOverlay.getPercentText().setVisibility(0);
                    ViewUtils.runDelayed(2000L, new OpacityAction(brightnessOverlay, 6));
                    return;
                } else {
                    imageView.setImageResource(R.drawable.ic_visibility_white);
                    // Horizontal scale is reset to 1 before the view is tagged "opacity";
                    // ClearIconAction with code 6 follows after 2000 ms.
                    imageView.setScaleX(1.0f);
                    imageView.setTag("opacity");
                    ViewUtils.runDelayed(2000L, new ClearIconAction(imageView, 6));
                    return;
                }
            }
        }
    }
}
