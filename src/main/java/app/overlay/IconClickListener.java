/*
 * Click handler for two overlay icons that need a first tap to arm and act only on a second tap
 * while still armed. The constructor order decides mode: (icon, host) gives mode 0 and (host,
 * icon) gives mode 1. Each arming step schedules a ClearIconAction through ViewUtils.runDelayed,
 * so the armed state lapses on its own.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

public final class IconClickListener implements View.OnClickListener {

    public final int mode;
    public final ImageView icon;

    public final BrightnessOverlay host;
    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0: {
                final ImageView imageView = icon;
                final BrightnessOverlay brightnessOverlay = host;
                // The first tap swaps the image, tags the icon "exit" and schedules
                // ClearIconAction kind 0 after 4000 ms. A tap within that window finds the tag and
                // broadcasts the host's intent.
                if (Intrinsics.areEqual(imageView.getTag(), "exit")) {
                    imageView.getContext().sendBroadcast(brightnessOverlay.intent);
                } else {
                    imageView.setImageResource(2131231113);
                    imageView.setTag("exit");
                    ViewUtils.runDelayed(4000L, new ClearIconAction(imageView, 0));
                }
                return;
            }
            default: {
                final BrightnessOverlay brightnessOverlay2 = host;
                final ImageView imageView2 = icon;
                // The tag checked here belongs to the host's opacityButton, not to icon. If it
                // reads "opacity", the percent text becomes visible and ViewInitializer kind 6
                // runs after 2000 ms. Otherwise icon gets the other image, an unmirrored scale and
                // the "opacity" tag, which ClearIconAction kind 2 resets after 2000 ms.
                if (Intrinsics.areEqual(((ImageView)brightnessOverlay2.opacityButton.getValue()).getTag(), "opacity")) {
                    brightnessOverlay2.getPercentText().setVisibility(0);
                    ViewUtils.runDelayed(2000L, new ViewInitializer(brightnessOverlay2, 6));
                }else {
                    imageView2.setImageResource(2131231141);
                    imageView2.setScaleX(1.0f);
                    imageView2.setTag("opacity");
                    ViewUtils.runDelayed(2000L, new ClearIconAction(imageView2, 2));
                }
                return;
            }
        }
    }

    public IconClickListener(final BrightnessOverlay host, final ImageView icon) {
        this.mode = 1;
        this.host = host;
        this.icon = icon;
    }

    public IconClickListener(final ImageView icon, final BrightnessOverlay host) {
        this.mode = 0;
        this.icon = icon;
        this.host = host;
    }
}
