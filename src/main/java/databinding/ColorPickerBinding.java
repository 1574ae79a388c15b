/*
 * Holds the views of the full colour-picker screen as public final fields that the constructor
 * assigns once, so picker code can reach each view without looking it up. The fields form groups:
 * header texts, three frames with their icons, the hex and opacity controls, the preview, two type
 * dropdowns with their input layouts, the palette container, the gradient options and the
 * selected-colours list.
 */
package databinding;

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

/** View binding of the full colour-picker screen (layout activity_color_picker, 0x7f0d001e). */
public final class ColorPickerBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Three frames, for colour, gradient and tinted; panelIcon and tintedIcon are the icons stored
     * beside them.
     */
    public final FrameLayout colorFrame;
    public final FrameLayout gradientFrame;
    public final FrameLayout tintedFrame;
    public final ImageView panelIcon;
    public final ImageView tintedIcon;
    public final Button applyButton;
    /**
     * Text field for a colour code; opacityValue and opacityLabel are plain text views, not
     * inputs.
     */
    public final EditText hexInput;
    public final TextView opacityValue;
    public final TextView opacityLabel;
    public final CustomPreview preview;
    /**
     * Two dropdowns of the same type; colorTypeLayout and gradientTypeLayout are the
     * TextInputLayouts stored for them.
     */
    public final AutoCompleteTextView colorTypeDropdown;
    public final AutoCompleteTextView gradientTypeDropdown;
    /**
     * A FragmentContainerView, so the picker's tabs show here as fragments, such as the palette
     * (ColorListBinding) and colour-slider (FragmentColorPickerBinding) tabs.
     */
    public final FragmentContainerView paletteFragment;
    public final TextInputLayout gradientTypeLayout;
    /** The gradient options (type, slider), shown in gradient mode only. */
    public final ConstraintLayout optionsLayout;
    /**
     * Controls of the gradient options described on optionsLayout.
     */
    public final Slider gradientSlider;
    public final Spinner gradientSpinner;
    public final TextView sliderLabel;
    public final ConstraintLayout rootLayout;
    public final RecyclerView selectedColorsRecyclerView;
    public final TextView colorCodeText;
    public final TextInputLayout colorTypeLayout;

    /**
     * Parameters are positional and several share a type (four FrameLayouts, two ImageViews, two
     * AutoCompleteTextViews, two TextInputLayouts), so swapped arguments at a call site still
     * compile and bind the wrong views; nothing is checked for null.
     */
    public ColorPickerBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, FrameLayout colorFrame,
            FrameLayout gradientFrame, FrameLayout tintedFrame, ImageView panelIcon, ImageView tintedIcon,
            FrameLayout previewFrame, Button applyButton, EditText hexInput, TextView opacityValue,
            MaterialCardView opacityCard, TextView opacityLabel, CustomPreview preview,
            AutoCompleteTextView colorTypeDropdown, AutoCompleteTextView gradientTypeDropdown,
            FragmentContainerView paletteFragment, TextInputLayout gradientTypeLayout, ConstraintLayout optionsLayout,
            Slider gradientSlider, Spinner gradientSpinner, TextView sliderLabel, ConstraintLayout rootLayout,
            RecyclerView selectedColorsRecyclerView, TextView colorCodeText, TextInputLayout colorTypeLayout) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.colorFrame = colorFrame;
        this.gradientFrame = gradientFrame;
        this.tintedFrame = tintedFrame;
        this.panelIcon = panelIcon;
        this.tintedIcon = tintedIcon;
        this.applyButton = applyButton;
        this.hexInput = hexInput;
        this.opacityValue = opacityValue;
        this.opacityLabel = opacityLabel;
        this.preview = preview;
        this.colorTypeDropdown = colorTypeDropdown;
        this.gradientTypeDropdown = gradientTypeDropdown;
        this.paletteFragment = paletteFragment;
        this.gradientTypeLayout = gradientTypeLayout;
        this.optionsLayout = optionsLayout;
        this.gradientSlider = gradientSlider;
        this.gradientSpinner = gradientSpinner;
        this.sliderLabel = sliderLabel;
        this.rootLayout = rootLayout;
        this.selectedColorsRecyclerView = selectedColorsRecyclerView;
        this.colorCodeText = colorCodeText;
        this.colorTypeLayout = colorTypeLayout;
    }
}
