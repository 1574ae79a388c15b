/*
 * Handles broadcasts for several screens and overlays from one receiver class: the constructor's
 * type picks the branch, and target is the object that branch casts and updates. Color-picker
 * results (type 6) restyle a label on the home screen and save the color in the ThemeColors
 * preferences. They then broadcast which color key changed, and types 0, 8 and the default branch
 * react to that ColorChanges extra by repainting the overlay tied to one key. Types 1 and 2 mirror
 * an offToggle extra into the home screen and the app-lock screen. A receiver must be built with a
 * target of the class its type expects, or the cast fails on the first matching broadcast.
 */
package app.overlay;

import app.callbacks.AlertDialogHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.appLock.AppLockActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import colorpicker.ColorPickerBuilder;

import views.OpacityView;

import utils.AppUtils;

import binding.HomeScreenBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.overlay3.HandleView;

import app.overlay5.FloatingOverlay;

public final class ActionReceiver extends BroadcastReceiver {
    // Selects which receiver behaviour onReceive runs.
    public final int type;
    /**
     * Object that onReceive acts on, cast per type: BrightnessOverlay for 0 and 8, HomeScreen for
     * 1, AppLockActivity for 2, ColorPickerBuilder for 6 and FloatingOverlay for every other
     * value.
     */
    public Object target;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Key name of the color that case 6 changed; it keeps its initial value when the picker
        // target is not 3 to 6, and is then sent as is in the ThemeColors broadcast.
        String colorChange = "";
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String stringExtra = intent.getStringExtra("ColorChanges");
                // Only a SingleColor change concerns this overlay; the other keys are handled by
                // the receivers built with type 8 or the default type.
                if (!Intrinsics.areEqual(stringExtra, "") && Intrinsics.areEqual(intent.getStringExtra("ColorChanges"), "SingleColor")) {
                    BrightnessOverlay brightnessOverlay = (BrightnessOverlay) this.target;
                    // The ring alpha is set from slider B's current progress after the theme color
                    // is applied, so the ring's opacity still follows that slider.
                    brightnessOverlay.getSliderOverlayB().applyThemeColor();
                    OverlayView sliderOverlayB = brightnessOverlay.getSliderOverlayB();
                    int progress = brightnessOverlay.getSliderHolderB().seekBar.getProgress();
                    Paint paint = sliderOverlayB.ringPaint;
                    paint.setAlpha(progress);
                    sliderOverlayB.invalidate();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // offToggle is compared with the strings true and false; any other value, or a
                // missing extra, leaves the screen unchanged.
                String stringExtra2 = intent.getStringExtra("offToggle");
                if (Intrinsics.areEqual(stringExtra2, "true")) {
                    boolean running = HomeScreen.isNavigating;
                    HomeScreen homeScreen = (HomeScreen) this.target;
                    HomeScreenBinding binding = homeScreen.getBinding();
                    // Switch the home screen to its off state: off icon tagged off so the state
                    // can be read back from the view, switch unchecked, HIDE_NOTIFICATION cleared
                    // and the service state reset.
                    binding.toggleIcon.setImageDrawable(ContextCompat.getDrawable(homeScreen, 2131231137));
                    binding.toggleIcon.setTag("off");
                    binding.serviceSwitch.setChecked(false);
                    AppUtils.saveBoolean(homeScreen, "HIDE_NOTIFICATION", false);
                    homeScreen.resetServiceState();
                    break;
                } else if (Intrinsics.areEqual(intent.getStringExtra("offToggle"), "false") && AppUtils.getBoolean((HomeScreen) this.target, "SERVICE_FROM_HOME")) {
                    boolean running = HomeScreen.isNavigating;
                    HomeScreen homeScreen2 = (HomeScreen) this.target;
                    HomeScreenBinding binding2 = homeScreen2.getBinding();
                    binding2.toggleIcon.setImageDrawable(ContextCompat.getDrawable(homeScreen2, 2131231139));
                    binding2.toggleIcon.setTag("on");
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String stringExtra3 = intent.getStringExtra("offToggle");
                // Turning the service off unchecks the lock switch and clears serviceCheckEnabled
                // on the app-lock screen; a false value changes nothing.
                if (Intrinsics.areEqual(stringExtra3, "true")) {
                    int requestCode = AppLockActivity.DEFAULT_FLAG;
                    AppLockActivity appLockActivity = (AppLockActivity) this.target;
                    ((SwitchMaterial) appLockActivity.getBinding().includedLayout.lockSwitch).setChecked(false);
                    appLockActivity.serviceCheckEnabled = false;
                    break;
                }
                break;
            case 6:
                // Picker results arrive with the action ok or cancel; cancel and any other action
                // make no changes, and unlike the other branches this one allows a null intent.
                String action = intent != null ? intent.getAction() : null;
                if (!Intrinsics.areEqual(action, "cancel")) {
                    String action2 = intent != null ? intent.getAction() : null;
                    if (Intrinsics.areEqual(action2, "ok")) {
                        ColorPickerBuilder colorPicker2 = (ColorPickerBuilder) this.target;
                        colorPicker2.getClass();
                        AlertDialogHelper alertDialogHelper = colorPicker2.dialogHelper;
                        if (alertDialogHelper != null) {
                            // A missing color extra yields -1, which as ARGB is opaque white;
                            // Color.rgb then drops the alpha, so 0x80FF0000 becomes 0xFFFF0000 and
                            // every stored color is opaque.
                            int intExtra = intent.getIntExtra("color", -1);
                            alertDialogHelper.getClass();
                            int iRgb = Color.rgb(Color.red(intExtra), Color.green(intExtra), Color.blue(intExtra));
                            boolean running = HomeScreen.isNavigating;
                            HomeScreen homeScreen3 = (HomeScreen) alertDialogHelper.payload;
                            // The dialog helper's value chooses what the color applies to: 3 both,
                            // 4 single, 5 row, 6 circle; any other value changes nothing here but
                            // still sends the broadcast below.
                            int colorTarget = alertDialogHelper.value;
                            if (colorTarget != 3) {
                                if (colorTarget != 4) {
                                    if (colorTarget != 5) {
                                        if (colorTarget != 6) {
                                            homeScreen3.getClass();
                                        } else {
                                            homeScreen3.getBinding().circleLabel.setTextColor(iRgb);
                                            TextView textView = homeScreen3.getBinding().circleLabel;
                                            Drawable[] compoundDrawablesRelative = homeScreen3.getBinding().circleLabel.getCompoundDrawablesRelative();
                                            Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
                                            homeScreen3.styleTextButton(textView, iRgb);
                                            homeScreen3.getSharedPreferences("ThemeColors", 0).edit().putInt("CircleColor", iRgb).apply();
                                            // For the circle, the stored circle opacity (10 when
                                            // none is saved) is also broadcast with the shape type
                                            // circle.
                                            Intent intent2 = new Intent("RECEIVER_APP_CHANGE_SHAPE_OPACITY");
                                            intent2.addCategory("android.intent.category.DEFAULT");
                                            intent2.putExtra("shapeType", "circle");
                                            intent2.putExtra("value", AppUtils.getInt(homeScreen3, 10, "Opacity_Circle_Shape"));
                                            homeScreen3.sendBroadcast(intent2);
                                            colorChange = "CircleColor";
                                        }
                                    } else {
                                        homeScreen3.getBinding().rowLabel.setTextColor(iRgb);
                                        TextView textView2 = homeScreen3.getBinding().rowLabel;
                                        Drawable[] compoundDrawablesRelative2 = homeScreen3.getBinding().rowLabel.getCompoundDrawablesRelative();
                                        Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative2, "getCompoundDrawablesRelative(...)");
                                        homeScreen3.styleTextButton(textView2, iRgb);
                                        homeScreen3.getSharedPreferences("ThemeColors", 0).edit().putInt("RowColor", iRgb).apply();
                                        colorChange = "RowColor";
                                    }
                                } else {
                                    homeScreen3.getBinding().singleLabel.setTextColor(iRgb);
                                    TextView textView3 = homeScreen3.getBinding().singleLabel;
                                    Drawable[] compoundDrawablesRelative3 = homeScreen3.getBinding().singleLabel.getCompoundDrawablesRelative();
                                    Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative3, "getCompoundDrawablesRelative(...)");
                                    homeScreen3.styleTextButton(textView3, iRgb);
                                    SharedPreferences sharedPreferences = homeScreen3.getSharedPreferences("ThemeColors", 0);
                                    colorChange = "SingleColor";
                                    sharedPreferences.edit().putInt("SingleColor", iRgb).apply();
                                }
                            } else {
                                homeScreen3.getBinding().bothLabel.setTextColor(iRgb);
                                TextView textView4 = homeScreen3.getBinding().bothLabel;
                                Drawable[] compoundDrawablesRelative4 = homeScreen3.getBinding().bothLabel.getCompoundDrawablesRelative();
                                Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative4, "getCompoundDrawablesRelative(...)");
                                homeScreen3.styleTextButton(textView4, iRgb);
                                homeScreen3.getSharedPreferences("ThemeColors", 0).edit().putInt("BothColor", iRgb).apply();
                                colorChange = "BothColor";
                            }
                            // Announce which key changed; receivers built with type 0, 8 or the
                            // default type read ColorChanges, and each one reacts to a single key.
                            Intent intent3 = new Intent();
                            intent3.setAction("ThemeColors");
                            intent3.addCategory("android.intent.category.DEFAULT");
                            intent3.putExtra("ColorChanges", colorChange);
                            homeScreen3.sendBroadcast(intent3);
                        }
                        // After an ok, the picker's receiver is unregistered and cleared so later
                        // broadcasts no longer reach it; if unregisterReceiver throws, the
                        // exception is ignored and the field stays set.
                        try {
                            if (colorPicker2.receiver != null) {
                                colorPicker2.context.unregisterReceiver(colorPicker2.receiver);
                                colorPicker2.receiver = null;
                                break;
                            }
                        } catch (Exception unused) {
                            break;
                        }
                    }
                }
                break;
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String stringExtra4 = intent.getStringExtra("ColorChanges");
                if (!Intrinsics.areEqual(stringExtra4, "") && Intrinsics.areEqual(intent.getStringExtra("ColorChanges"), "BothColor")) {
                    BrightnessOverlay brightnessOverlay2 = (BrightnessOverlay) this.target;
                    // BothColor drives overlay A: its color is refreshed first, then blackPaint
                    // alpha is set from slider A's progress.
                    brightnessOverlay2.getSliderOverlayA().updateColor();
                    HandleView sliderOverlayA = brightnessOverlay2.getSliderOverlayA();
                    int progress2 = brightnessOverlay2.getSliderHolderA().seekBar.getProgress();
                    Paint paint2 = sliderOverlayA.blackPaint;
                    paint2.setAlpha(progress2);
                    sliderOverlayA.invalidate();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Only RowColor changes the floating overlay; opacityView and the extra must be
                // non-null here, or checkNotNull throws.
                if (!Intrinsics.areEqual(intent.getStringExtra("ColorChanges"), "")) {
                    FloatingOverlay floatingOverlay = (FloatingOverlay) this.target;
                    OpacityView opacityView = floatingOverlay.getOpacityView();
                    Intrinsics.checkNotNull(opacityView);
                    String stringExtra5 = intent.getStringExtra("ColorChanges");
                    Intrinsics.checkNotNull(stringExtra5);
                    if (stringExtra5.equals("RowColor")) {
                        Paint paint3 = opacityView.paint;
                        Intrinsics.checkNotNull(paint3);
                        // The row color is read back from ThemeColors, with a resource color as
                        // fallback, and cachedBitmap is nulled before invalidate so no bitmap
                        // stored before the change is kept.
                        paint3.setColor(context.getSharedPreferences("ThemeColors", 0).getInt("RowColor", opacityView.getResources().getColor(2131099714, null)));
                        opacityView.cachedBitmap = null;
                        opacityView.invalidate();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * type is fixed for the receiver's life; target must be an instance of the class that type's
     * branch casts to.
     */
    public ActionReceiver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

}
