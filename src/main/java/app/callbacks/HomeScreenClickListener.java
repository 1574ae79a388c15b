/*
 * Handles taps on the home screen, with the action picked by the classId fixed at construction.
 * Case 0 opens a title-less dialog sized to wrap its content. The dialog's seek bar starts from
 * the Opacity_Circle_Shape preference and passes its changes to a SeekBarListener, and its minus
 * and plus icons step the bar by one. Any other classId logs an analytics event and, if the screen
 * has an ad manager, shows an interstitial that runs a HomeScreenAction afterwards.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import ads.InterstitialAdManager;
import app.overlay.SeekBarListener;
import com.example.screenguard.R;
import com.example.screenguard.activities.HomeScreen;
import utils.AppUtils;
import java.util.Objects;
import actions.HomeScreenAction;

/** Click handler of {@link HomeScreen}; {@code classId} selects the action. */
public final class HomeScreenClickListener implements View.OnClickListener {
    public final int classId;
    public final HomeScreen screen;

    public HomeScreenClickListener(HomeScreen screen, int classId) {
        this.classId = classId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        HomeScreen screen = this.screen;
        switch (this.classId) {
            case 0:
                Dialog dialog = new Dialog(screen);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView or the platform throws.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.dialog_opacity);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the layout's own background show
                    // without the default dialog frame around it.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window2 = dialog.getWindow();
                Objects.requireNonNull(window2);
                // Copying the current attributes first keeps every other window setting, so only
                // width and height change, with -2 meaning WRAP_CONTENT.
                layoutParams.copyFrom(window2.getAttributes());
                layoutParams.width = -2;
                layoutParams.height = -2;
                Window window3 = dialog.getWindow();
                Objects.requireNonNull(window3);
                window3.setAttributes(layoutParams);
                dialog.show();
                SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.opacityBar);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.minus);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.plus);
                seekBar.setProgress(AppUtils.getIntPreference(screen, 10, "Opacity_Circle_Shape"));
                seekBar.setOnSeekBarChangeListener(new SeekBarListener(screen, 1));
                // Id 0 steps down and id 1 steps up by one, and each stops at 0 or 10.
                imageView.setOnClickListener(new ProgressStepListener(seekBar, 0));
                imageView2.setOnClickListener(new ProgressStepListener(seekBar, 1));
                return;
            default:
                AppUtils.logEvent("HomeScreen", "AppLockerScreen_Click");
                InterstitialAdManager interstitialAdManager = screen.bannerAdLoader;
                // Without an ad manager the tap only logs the event.
                if (interstitialAdManager != null) {
                    interstitialAdManager.showInterstitial(true, new HomeScreenAction(screen, 1));
                }
                return;
        }
    }
}
