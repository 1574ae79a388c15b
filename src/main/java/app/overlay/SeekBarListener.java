/*
 * Reacts to SeekBar progress in one of three ways, chosen by kind. Kind 0 and any value other than
 * 1 treat owner as a BrightnessOverlay and, for progress of 100 or more, set the thumb alpha on
 * two of its sliders. Kind 1 treats owner as a HomeScreen, saves a circle opacity step under
 * Opacity_Circle_Shape and broadcasts it. The touch start and stop callbacks do nothing.
 */
package app.overlay;

import android.content.Intent;
import android.widget.SeekBar;

import com.example.screenguard.activities.HomeScreen;

import utils.AppUtils;

public final class SeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final int kind;
    /**
     * Must be of the type its kind expects, or the cast in onProgressChanged throws
     * ClassCastException.
     */
    public final Object owner;
    private void onSeekStop(final SeekBar seekBar) {

        }
    private final void onSeekStart(SeekBar seekBar) {
    }

    private  final void onSeekDone(SeekBar seekBar) {
    }

    private void onSeekProgress(SeekBar seekBar) {
    }
    @Override
    public void onProgressChanged(final SeekBar seekBar, int progress, final boolean fromUser) {
        switch (kind) {
            case 0: {
                // Thumb alpha runs from 0 to 255, so only progress from 100 upward changes it.
                // Lower values leave the last alpha in place.
                if (progress >= 100) {
                    final BrightnessOverlay overlay = (BrightnessOverlay) owner;
                    (overlay).getSliderHolderAlt().primarySlider.getThumb().setAlpha(progress);
                    (overlay).getSliderHolderB().secondarySlider.getThumb().setAlpha(progress);
                }
                return;
            }
            case 1: {
                // Each change sends action RECEIVER_APP_CHANGE_SHAPE_OPACITY with shapeType circle
                // and the step as a string extra named value.
                final Intent intent = new Intent("RECEIVER_APP_CHANGE_SHAPE_OPACITY");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("shapeType", "circle");
                final HomeScreen homeScreen = (HomeScreen) owner;
                // Progress 0 and 1 both map to step 1, and 2 through 10 map to themselves.
                // Example: progress 7 saves 7 and sends value "7".
                switch (progress) {
                    case 0: {
                        intent.putExtra("value", "1");
                        AppUtils.saveInt(homeScreen, 1, "Opacity_Circle_Shape");
                        break;
                    }
                    case 1: {
                        intent.putExtra("value", "1");
                        AppUtils.saveInt(homeScreen, 1, "Opacity_Circle_Shape");
                        break;
                    }
                    case 2: {
                        intent.putExtra("value", "2");
                        AppUtils.saveInt(homeScreen, 2, "Opacity_Circle_Shape");
                        break;
                    }
                    case 3: {
                        intent.putExtra("value", "3");
                        AppUtils.saveInt(homeScreen, 3, "Opacity_Circle_Shape");
                        break;
                    }
                    case 4: {
                        intent.putExtra("value", "4");
                        AppUtils.saveInt(homeScreen, 4, "Opacity_Circle_Shape");
                        break;
                    }
                    case 5: {
                        intent.putExtra("value", "5");
                        AppUtils.saveInt(homeScreen, 5, "Opacity_Circle_Shape");
                        break;
                    }
                    case 6: {
                        intent.putExtra("value", "6");
                        AppUtils.saveInt(homeScreen, 6, "Opacity_Circle_Shape");
                        break;
                    }
                    case 7: {
                        intent.putExtra("value", "7");
                        AppUtils.saveInt(homeScreen, 7, "Opacity_Circle_Shape");
                        break;
                    }
                    case 8: {
                        intent.putExtra("value", "8");
                        AppUtils.saveInt(homeScreen, 8, "Opacity_Circle_Shape");
                        break;
                    }
                    case 9: {
                        intent.putExtra("value", "9");
                        AppUtils.saveInt(homeScreen, 9, "Opacity_Circle_Shape");
                        break;
                    }
                    case 10: {
                        intent.putExtra("value", "10");
                        AppUtils.saveInt(homeScreen, 10, "Opacity_Circle_Shape");
                        break;
                    }
                    // Progress outside 0 to 10 saves nothing, and the intent goes out without a
                    // value extra.
                    default: {
                        break;
                    }
                }
                // Sent for every progress change, whether or not fromUser is set.
                homeScreen.sendBroadcast(intent);
                return;
            }
            default: {
                // Same threshold as kind 0, applied to the paired slider holders.
                if (progress >= 100) {
                    final BrightnessOverlay overlay = (BrightnessOverlay) owner;
                    (overlay).getPairedSliderHolderAlt().secondarySlider.getThumb().setAlpha(progress);
                    (overlay).getPairedSliderHolder().primarySlider.getThumb().setAlpha(progress);
                }
                return;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * owner is stored untyped and cast according to kind on each progress change.
     */
    public SeekBarListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
