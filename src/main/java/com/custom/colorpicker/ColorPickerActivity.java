/*
 * Builds and drives a colour picker screen that previews a solid colour or a linear, radial or
 * sweep gradient. onCreate inflates the layout, checks that every required child view exists,
 * wraps them in a ColorPickerBinding, tints the slider, texts and icons with the class colour
 * constants, and then queues a ColorPickerSetupJob coroutine on the main thread with this
 * activity. The static helpers take the activity as their first argument and read or write its
 * public fields (customPreview, gradientType, linearAngle, radialScale, sweepScale, alphaPercent,
 * binding), so those fields must be set before the helpers run. binding is assigned in onCreate,
 * so formatColorHex can only be called after onCreate has built it.
 */
package com.custom.colorpicker;

import util.ViewUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.colorpicker.custom.CustomPreview;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import databinding.ColorPickerBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import colorpicker.model.ColorPickerDetailsModel;

import setup.ColorPickerSetupJob;

import colorpicker.ui.ColorListAdapter;

public final class ColorPickerActivity extends AppCompatActivity {
    public static FrameLayout solidPanel;
    public static FrameLayout gradientPanel;
    /**
     * The colour constants are parsed once when the class loads and are shared by every instance;
     * onCreate uses them to tint the slider, the tinted frame, the texts and the icons.
     */
    public static final int thumbColor = Color.parseColor("#5554B0");
    public static final int tickColor = Color.parseColor("#7271BA");
    public static final int trackInactiveColor = Color.parseColor("#E4E4E4");
    public static final int trackActiveColor = Color.parseColor("#807FC0");
    public static final int haloColor = Color.parseColor("#405554B0");
    public static final int backgroundTintColor = Color.parseColor("#5554B0");
    public static final int whiteColor = Color.parseColor("#FFFFFF");
    public static final int blackColor = Color.parseColor("#000000");
    public ColorPickerBinding binding;
    public ColorListAdapter selectedColorsListAdapter;
    /**
     * Per-screen picker state lives in public fields so that the static helpers below and the
     * setup job can read and change it through the activity reference.
     */
    public int mSelectedColorPosition;
    public ColorPickerDetailsModel colorPaletteState;
    public FragmentContainerView paletteContainer;
    public int gradientType;
    public Slider gradientAngleSlider;
    public CustomPreview customPreview;
    public Spinner colorSpinner;
    public float linearAngle;
    public Integer selectedColor;
    public ArrayList colorList;
    /**
     * Holds the opacity percent last written to opacityValue, so formatColorHex rewrites the label
     * only when the percent changes.
     */
    public int alphaPercent;
    public String pickerTitle = "Color Picker";
    public String palettesTitle = "Colors Pallets";
    public String colorLabel = "Color";
    public String gradientLabel = "Gradient";
    public String doneLabel = "Done";
    public String applyLabel = "Apply";
    public String appliedLabel = "Applied";
    public String linearType = "Linear";
    public String radialType = "Radial";
    public String sweepType = "Sweep";
    public boolean isSolidMode = true;
    /**
     * Selected colours as boxed ints, starting empty.
     */
    public ArrayList<Integer> selectedColorsList = new ArrayList();
    public int gridColumns = 2;
    public ArrayList gradientTypes;
    public float radialScale;
    public float sweepScale;
    public int currentColor;
    public int step;
    public Integer lastColor;
    public int selectedMode;
    public boolean isGradientEnabled;

    /**
     * Field initializers run before this body, so linearType, radialType and sweepType already
     * hold their labels when they are copied into gradientTypes in the order Linear, Radial,
     * Sweep.
     */
    public ColorPickerActivity() {
        ArrayList list = new ArrayList();
        list.add(linearType);
        list.add(radialType);
        list.add(sweepType);
        gradientTypes = list;
        // Starting values fit the slider ranges set in updateAngleSlider: radialScale 100 is the
        // top of 10–100 and sweepScale 1 is the bottom of 1–9.
        radialScale = 100F;
        sweepScale = 1.0F;
        // Parses the same string as whiteColor, so the starting current colour equals that
        // constant.
        currentColor = Color.parseColor("#FFFFFF");
        step = 1;
        lastColor = -1;
        selectedMode = 1;
        isGradientEnabled = true;
    }

    /**
     * Switches the preview to a single colour, taken from the first element of colors. The list
     * must be non-empty and hold Number values; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static final void applySolidPreview(ColorPickerActivity activity, ArrayList colors)
    {
        CustomPreview custompreview = activity.customPreview;
        // The gradient flag is cleared before the colour is set, and invalidate is called last so
        // the redraw sees both changes.
        custompreview.setIsGradient(false);
        custompreview = activity.customPreview;
        Object obj = colors.get(0);
        custompreview.setColor(((Number)obj).intValue());
        custompreview = activity.customPreview;
        custompreview.invalidate();
    }

    /**
     * Splits color into channels and returns six uppercase hex digits for red, green and blue;
     * alpha is left out of the text and shown as a percent instead. For example, 0x80FF0000 gives
     * alpha 128, then 128 / 255 × 100 = 50.19, truncated to 50, so the label reads "50%" and the
     * result is "FF0000".
     */
    public static final String formatColorHex(ColorPickerActivity activity, int color)
    {
        float alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The cast truncates toward zero, so percents run from 0 to 100 and only a fully opaque
        // colour (alpha 255) reaches 100.
        int percent = (int)(alpha / 255F * 100F);
        // When the percent equals the cached value, the TextView is left untouched.
        if(percent != activity.alphaPercent)
        {
            activity.alphaPercent = percent;
            activity.binding.opacityValue.setText(percent + "%");
        }
        Object args[] = new Object[3];
        args[0] = Integer.valueOf(red);
        args[1] = Integer.valueOf(green);
        args[2] = Integer.valueOf(blue);
        // %02X pads each channel to two digits, so the string is always six characters long; trim
        // has nothing to remove from this fixed-width output.
        return StringsKt.trim((CharSequence) String.format(Locale.getDefault(), "%02X%02X%02X", args)).toString();
    }

    /**
     * Reconfigures the shared slider for the named gradient type and loads the stored value for
     * that type. Linear uses 0–315 in steps of 45 (eight angles), radial uses 10–100 in steps of
     * 10, and sweep uses 1–9 in steps of 1. Any other string leaves the slider unchanged. The
     * names are compared with the activity's label fields, so s must use those same labels.
     */
    public static final void updateAngleSlider(ColorPickerActivity activity, String s)
    {
        Slider gradientAngleSlider;
        if(Intrinsics.areEqual(s, activity.linearType))
        {
            gradientAngleSlider = activity.gradientAngleSlider;
            // The value is set before the range and step. Material Slider checks value, range and
            // step together when it draws, so linearAngle, radialScale and sweepScale must each
            // lie inside their own branch's range and on its step.
            gradientAngleSlider.setValue(activity.linearAngle);
            gradientAngleSlider.setValueFrom(0.0F);
            gradientAngleSlider.setValueTo(315F);
            gradientAngleSlider.setStepSize(45F);
        } else
        if(Intrinsics.areEqual(s, activity.radialType))
        {
            gradientAngleSlider = activity.gradientAngleSlider;
            gradientAngleSlider.setValue(activity.radialScale);
            gradientAngleSlider.setValueFrom(10F);
            gradientAngleSlider.setValueTo(100F);
            gradientAngleSlider.setStepSize(10F);
        } else
        if(Intrinsics.areEqual(s, activity.sweepType))
        {
            gradientAngleSlider = activity.gradientAngleSlider;
            gradientAngleSlider.setValue(activity.sweepScale);
            gradientAngleSlider.setValueFrom(1.0F);
            gradientAngleSlider.setValueTo(9F);
            gradientAngleSlider.setStepSize(1.0F);
        }
    }

    /**
     * Switches the preview to gradient drawing. The same list is passed as both the gradient
     * colours and the sweep colour array. gradientType is read from the activity at call time, so
     * it must be updated before this helper runs, and invalidate comes last so that all four
     * settings are drawn together.
     */
    public static final void applyGradientPreview(ColorPickerActivity activity, ArrayList colors)
    {
        CustomPreview custompreview;
        custompreview = activity.customPreview;
        custompreview.setIsGradient(true);
        custompreview = activity.customPreview;
        custompreview.setGradientColors(colors);
        custompreview = activity.customPreview;
        custompreview.setSweepColorArray(colors);
        custompreview = activity.customPreview;
        custompreview.setGradientType(activity.gradientType);
        custompreview = activity.customPreview;
        custompreview.invalidate();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The layout is inflated without a parent and is not attached; setContentView attaches it
        // further down.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Every required view is looked up in order; the first missing one aborts with its resource name.
        int missingId = 2131361879;
        // missingId is always moved to the next ID before that lookup, so a break out of this
        // block leaves it pointing at the view that was not found, and the code after the block
        // turns it into the exception message.
        missing: {
            TextView titleText = (TextView) ViewUtils.findChildViewById(2131361879, view);
            if (titleText == null) break missing;
            missingId = 2131361880;
            TextView subtitleText = (TextView) ViewUtils.findChildViewById(2131361880, view);
            if (subtitleText == null) break missing;
            missingId = 2131361881;
            FrameLayout colorFrame = (FrameLayout) ViewUtils.findChildViewById(2131361881, view);
            if (colorFrame == null) break missing;
            missingId = 2131361882;
            FrameLayout gradientFrame = (FrameLayout) ViewUtils.findChildViewById(2131361882, view);
            if (gradientFrame == null) break missing;
            missingId = 2131361971;
            FrameLayout tintedFrame = (FrameLayout) ViewUtils.findChildViewById(2131361971, view);
            if (tintedFrame == null) break missing;
            missingId = 2131362035;
            ImageView panelIcon = (ImageView) ViewUtils.findChildViewById(2131362035, view);
            if (panelIcon == null) break missing;
            missingId = 2131362041;
            ImageView tintedIcon = (ImageView) ViewUtils.findChildViewById(2131362041, view);
            if (tintedIcon == null) break missing;
            missingId = 2131362042;
            // These three IDs are only checked for presence; their views are not passed to the
            // binding.
            if (ViewUtils.findChildViewById(2131362042, view) == null) break missing;
            missingId = 2131362043;
            FrameLayout previewFrame = (FrameLayout) ViewUtils.findChildViewById(2131362043, view);
            if (previewFrame == null) break missing;
            missingId = 2131362095;
            Button applyButton = (Button) ViewUtils.findChildViewById(2131362095, view);
            if (applyButton == null) break missing;
            missingId = 2131362096;
            if (ViewUtils.findChildViewById(2131362096, view) == null) break missing;
            missingId = 2131362092;
            EditText hexInput = (EditText) ViewUtils.findChildViewById(2131362092, view);
            if (hexInput == null) break missing;
            missingId = 2131362097;
            TextView opacityValue = (TextView) ViewUtils.findChildViewById(2131362097, view);
            if (opacityValue == null) break missing;
            missingId = 2131362098;
            MaterialCardView opacityCard = (MaterialCardView) ViewUtils.findChildViewById(2131362098, view);
            if (opacityCard == null) break missing;
            missingId = 2131362099;
            TextView opacityLabel = (TextView) ViewUtils.findChildViewById(2131362099, view);
            if (opacityLabel == null) break missing;
            missingId = 2131362122;
            CustomPreview preview = (CustomPreview) ViewUtils.findChildViewById(2131362122, view);
            if (preview == null) break missing;
            missingId = 2131362206;
            AutoCompleteTextView colorTypeDropdown = (AutoCompleteTextView) ViewUtils.findChildViewById(2131362206, view);
            if (colorTypeDropdown == null) break missing;
            missingId = 2131362207;
            AutoCompleteTextView gradientTypeDropdown = (AutoCompleteTextView) ViewUtils.findChildViewById(2131362207, view);
            if (gradientTypeDropdown == null) break missing;
            missingId = 2131362232;
            FragmentContainerView paletteFragment = (FragmentContainerView) ViewUtils.findChildViewById(2131362232, view);
            if (paletteFragment == null) break missing;
            missingId = 2131362268;
            TextInputLayout gradientTypeLayout = (TextInputLayout) ViewUtils.findChildViewById(2131362268, view);
            if (gradientTypeLayout == null) break missing;
            missingId = 2131362269;
            ConstraintLayout gradientControls = (ConstraintLayout) ViewUtils.findChildViewById(2131362269, view);
            if (gradientControls == null) break missing;
            missingId = 2131362270;
            Slider gradientSlider = (Slider) ViewUtils.findChildViewById(2131362270, view);
            if (gradientSlider == null) break missing;
            missingId = 2131362271;
            Spinner gradientSpinner = (Spinner) ViewUtils.findChildViewById(2131362271, view);
            if (gradientSpinner == null) break missing;
            missingId = 2131362272;
            TextView sliderLabel = (TextView) ViewUtils.findChildViewById(2131362272, view);
            if (sliderLabel == null) break missing;
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException. It fills both the root slot and the rootLayout slot of the
            // binding.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131362785;
            RecyclerView colorGrid = (RecyclerView) ViewUtils.findChildViewById(2131362785, view);
            if (colorGrid == null) break missing;
            missingId = 2131362868;
            if (ViewUtils.findChildViewById(2131362868, view) == null) break missing;
            missingId = 2131362987;
            TextView colorCodeText = (TextView) ViewUtils.findChildViewById(2131362987, view);
            if (colorCodeText == null) break missing;
            missingId = 2131363025;
            TextInputLayout colorTypeLayout = (TextInputLayout) ViewUtils.findChildViewById(2131363025, view);
            if (colorTypeLayout == null) break missing;

            // Every argument has passed its null check by this point, so each view field of the
            // binding is non-null.
            binding = new ColorPickerBinding(rootLayout, titleText, subtitleText, colorFrame,
                    gradientFrame, tintedFrame, panelIcon, tintedIcon, previewFrame,
                    applyButton, hexInput, opacityValue, opacityCard, opacityLabel,
                    preview, colorTypeDropdown, gradientTypeDropdown, paletteFragment, gradientTypeLayout,
                    gradientControls, gradientSlider, gradientSpinner, sliderLabel,
                    rootLayout, colorGrid, colorCodeText, colorTypeLayout);
            // The binding is complete before setContentView, so each later styling call reaches a
            // view that is already on screen.
            setContentView(rootLayout);
            // Hide the action bar once.
            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null && actionBar.isShowing())
            {
                actionBar.hide();
            }
            // The slider colours are set as single-colour state lists, so the thumb, tracks, ticks
            // and halo look the same in every state.
            binding.gradientSlider.setThumbTintList(ColorStateList.valueOf(thumbColor));
            binding.gradientSlider.setTrackInactiveTintList(ColorStateList.valueOf(trackInactiveColor));
            binding.gradientSlider.setTrackActiveTintList(ColorStateList.valueOf(trackActiveColor));
            binding.gradientSlider.setTickTintList(ColorStateList.valueOf(tickColor));
            binding.gradientSlider.setHaloTintList(ColorStateList.valueOf(haloColor));
            binding.tintedFrame.getBackground().setTint(backgroundTintColor);
            binding.rootLayout.setBackgroundColor(whiteColor);
            binding.colorTypeLayout.setBackgroundTintList(ColorStateList.valueOf(whiteColor));
            binding.colorTypeDropdown.setTextColor(blackColor);
            binding.gradientTypeDropdown.setTextColor(blackColor);
            binding.opacityValue.setTextColor(blackColor);
            binding.sliderLabel.setTextColor(blackColor);
            binding.opacityLabel.setTextColor(blackColor);
            binding.hexInput.setTextColor(blackColor);
            binding.tintedIcon.getDrawable().setTint(blackColor);
            binding.colorTypeLayout.setEndIconTintList(ColorStateList.valueOf(blackColor));
            binding.gradientTypeLayout.setEndIconTintList(ColorStateList.valueOf(blackColor));
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The job receives this activity. Dispatchers.Main with CoroutineStart.DEFAULT queues
            // the coroutine on the main thread instead of running it inline, so it starts after
            // onCreate returns.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorPickerSetupJob(this, null));
            return;
        }
        // Only reached when the labelled block was left by a break. getResourceName turns the last
        // tried ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Gradient mode is the opposite of {@link #isSolidMode} (Kotlin reads it as {@code isGradientMode}). */
    public final boolean isGradientMode()
    {
        return !isSolidMode;
    }

    /** Shows the selected colours again: the strip, the colour code and the preview. */
    public static final void refreshSelectedColors(ColorPickerActivity activity, ArrayList colors)
    {
        // The call passes only the activity to the static refresh on the setup job class.
        setup.ColorPickerSetupJob.refresh(activity);
    }

    /** The same as {@link #refreshSelectedColors(ColorPickerActivity, ArrayList)} on this screen. */
    public final void refreshSelectedColors(ArrayList colors)
    {
        // The instance form delegates to the static form with this activity, so both paths behave
        // the same way.
        refreshSelectedColors(this, colors);
    }

    // Back presses are ignored.
    @Override
    public final void onBackPressed()
    {
    }
}
