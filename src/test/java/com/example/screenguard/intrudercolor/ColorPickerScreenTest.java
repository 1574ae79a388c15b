/*
 * Opens ColorPickerActivity with a ColorPickerDetailsModel made in build(), where blue is both the
 * current and the only listed colour. It then drives the slider tab, palette tab, gradient strip,
 * preview and apply. colorType 1 gives the plain-colour screen with no gradient option, and 2
 * gives the gradient one, as the tests assert. The fragments are reached through shown() and
 * through the static fields ColorPickerFragment.colorPickerView and
 * ColorListFragment.colorsRecyclerView.
 */
package com.example.screenguard.intrudercolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.colorpicker.ColorPickerActivity;
import com.custom.colorpicker.custom.CustomPreview;
import com.custom.colorpicker.temp.ColorPickerViewHorizontal;
import com.example.screenguard.R;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.ColorListFragment;
import app.colorpicker.ColorPickerFragment;
import colorpicker.ColorPickerBuilder;
import colorpicker.model.AllTitle;
import colorpicker.model.ColorPickerDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The full colour-picker screen: slider tab, palette tab, selected-colours strip, solid and gradient preview, apply. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerScreenTest {

    /**
     * Only colorType varies between tests; the other model arguments are passed the same way each
     * time.
     */
    private static ActivityController<ColorPickerActivity> build(int colorType) {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorPickerActivity.class)
                .putExtra(ColorPickerBuilder.EXTRA_DETAILS,
                        new ColorPickerDetailsModel(colorType, Color.BLUE, colors, 1, null, null, 2, true, true, new AllTitle()));
        return Robolectric.buildActivity(ColorPickerActivity.class, intent).setup();
    }

    /**
     * Idles the main looper so fragment transactions posted during setup have run before the test
     * looks them up.
     */
    private static ColorPickerActivity open(int colorType) {
        ColorPickerActivity activity = build(colorType).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment now in cp_palette_fragment, which choosing a tab in the dropdown replaces.
     */
    private static Fragment shown(ColorPickerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.cp_palette_fragment);
    }

    @Test
    public void slidersPaletteAndApply() {
        ColorPickerActivity activity = open(1);
        // The slider tab is shown first, on the colour the dialog sent.
        assertTrue(shown(activity) instanceof ColorPickerFragment);
        ColorPickerViewHorizontal sliders = ColorPickerFragment.colorPickerView;
        assertEquals(Color.BLUE, sliders.getColor());
        // Slider 0 at 0 sets hue 0, turning blue into pure red. The test checks that the red
        // reaches the selected list, the code text #FF0000 and a solid preview.
        sliders.moveSlider(0, 0f); // hue 0: red
        assertEquals(Color.RED, ((Number) activity.selectedColorsList.get(0)).intValue());
        assertEquals("#FF0000", ((android.widget.TextView) activity.findViewById(R.id.cp_color_code_text)).getText().toString());
        CustomPreview preview = activity.findViewById(R.id.cp_preview);
        assertFalse(preview.isGradient());
        assertEquals(Color.RED, preview.getColor());

        // The palette tab: 40 colours (the code's list); a tap picks one and keeps it as the last choice.
        ((AutoCompleteTextView) activity.findViewById(R.id.cp_color_type_dropdown)).setText(activity.palettesTitle, false);
        // The dropdown text change is applied through the looper before the palette fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ColorListFragment);
        RecyclerView palette = ColorListFragment.colorsRecyclerView;
        assertEquals(40, palette.getAdapter().getItemCount());
        // Exact 1080x1920 measure and layout bind the rows so view holders can be found by
        // position.
        palette.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        palette.layout(0, 0, 1080, 1920);
        // The current colour is not in the palette, so it takes the first place.
        assertEquals(Color.BLUE, ((Number) ((colorpicker.ui.ColorAdapter) palette.getAdapter()).colors.get(0)).intValue());
        // With blue placed first, position 2 holds #00BB2D; picking it also stores it under
        // color_code in custom_color_picker.
        palette.findViewHolderForAdapterPosition(2).itemView.performClick();
        int green = Color.parseColor("#00BB2D");
        assertEquals(green, ((Number) activity.selectedColorsList.get(0)).intValue());
        assertEquals(green, RuntimeEnvironment.getApplication().getSharedPreferences("custom_color_picker", Context.MODE_PRIVATE)
                .getInt("color_code", 0));

        // A plain colour (the overlay's): no gradient option. Apply sends the colour back to the dialog.
        assertEquals(View.GONE, activity.findViewById(R.id.cp_gradient_frame).getVisibility());
        // Apply broadcasts ACTION_APPLY with the colour in the "color" extra and finishes the
        // screen.
        activity.findViewById(R.id.cp_apply_button).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent applied = sent.get(sent.size() - 1);
        assertEquals(ColorPickerBuilder.ACTION_APPLY, applied.getAction());
        assertEquals(green, applied.getIntExtra("color", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gradientWithSelectedColoursStrip() {
        ColorPickerActivity activity = open(2);
        // Tapping the gradient frame shows the selected-colours strip and the options layout.
        activity.findViewById(R.id.cp_gradient_frame).performClick();
        RecyclerView strip = activity.findViewById(R.id.cp_selected_colors);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cp_options_layout).getVisibility());
        // Two colours and the "add" entry.
        assertEquals(3, strip.getAdapter().getItemCount());
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);
        // Position 2 is the add entry; tapping it appends a third colour and selects it at index
        // 2.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.selectedColorsList.size());
        assertEquals(2, activity.mSelectedColorPosition);

        CustomPreview preview = activity.findViewById(R.id.cp_preview);
        // With three colours the preview is a gradient, linear at first, using all three.
        assertTrue(preview.isGradient());
        assertEquals(CustomPreview.LINEAR, preview.getGradientType());
        assertEquals(3, preview.getGradientColors().length);
        AutoCompleteTextView types = activity.findViewById(R.id.cp_gradient_type_dropdown);
        types.setText(activity.radialType, false);
        // Item positions 1 and 2 switch the preview to radial and sweep.
        types.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(CustomPreview.RADIAL, preview.getGradientType());
        types.getOnItemClickListener().onItemClick(null, null, 2, 2);
        assertEquals(CustomPreview.SWEEP, preview.getGradientType());
        assertNotNull(activity.binding);
    }

    @Test
    public void rotationRebuildsTheScreenOnEitherTab() {
        // Recreated once on the slider tab, then again after switching to the palette tab.
        ActivityController<ColorPickerActivity> screen = build(1);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ((AutoCompleteTextView) screen.get().findViewById(R.id.cp_color_type_dropdown)).setText(screen.get().palettesTitle, false);
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt screen starts on the slider tab again, and its sliders still pick colours.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        assertTrue(shown(screen.get()) instanceof ColorPickerFragment);
        // The rebuilt slider still feeds selectedColorsList: hue 0 gives red again.
        ColorPickerFragment.colorPickerView.moveSlider(0, 0f);
        assertEquals(Color.RED, ((Number) screen.get().selectedColorsList.get(0)).intValue());
    }
}
