/*
 * Wires the colour-picker screen to state kept on ColorPickerActivity. It reads the details model,
 * or a default, and seeds selectedColorsList, the selected position, the gradient type and the
 * mode, then attaches a listener to each control. setSolidMode, onColorPicked, the slider and the
 * strip callbacks change that list or position and then call refresh, which redraws the strip, hex
 * texts and preview from it. apply reads the same list.
 */
package setup;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.custom.colorpicker.ColorPickerActivity;
import com.custom.colorpicker.custom.CustomPreview;

import java.util.ArrayList;

import app.callbacks.CaseDispatchLambda;
import app.callbacks.MultiTextWatcher;
import app.colorpicker.ColorPickerFragment;
import colorpicker.ColorPickerBuilder;
import colorpicker.model.AllTitle;
import colorpicker.model.ColorPickerDetailsModel;
import colorpicker.ui.ColorListAdapter;
import colorpicker.ui.TextArrayAdapter;
import databinding.ColorPickerBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the full colour-picker screen once its views are bound: the details sent by the picker dialog (extra
 * {@link ColorPickerBuilder#EXTRA_DETAILS}: colour type, start colours, titles), the solid/gradient switch, the tab
 * dropdown ("Color Picker" sliders or "Colors Pallets" palette, swapped by MultiTextWatcher kind 3), the
 * selected-colours strip, the gradient type and its slider, the hex field, the preview and "apply", which sends the
 * colour back to the dialog and closes the screen.
 */
public final class ColorPickerSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorPickerActivity activity;

    public ColorPickerSetupJob(ColorPickerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ColorPickerSetupJob(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ColorPickerSetupJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ColorPickerActivity a = activity;
        ColorPickerBinding b = a.binding;
        ColorPickerDetailsModel model = (ColorPickerDetailsModel) a.getIntent().getSerializableExtra(ColorPickerBuilder.EXTRA_DETAILS);
        if (model == null) {
            model = new ColorPickerDetailsModel(2, Color.WHITE, null, 1, null, null, 2, true, true, new AllTitle());
        }
        a.colorPaletteState = model;
        applyTitles(a, model.allTitle);
        a.paletteContainer = b.paletteFragment;
        a.customPreview = b.preview;
        a.gradientAngleSlider = b.gradientSlider;
        a.colorSpinner = b.gradientSpinner;
        // solidPanel and gradientPanel are static, so they always hold the views of the most
        // recently set-up picker screen.
        ColorPickerActivity.solidPanel = b.colorFrame;
        ColorPickerActivity.gradientPanel = b.gradientFrame;

        // The list is cleared first so leftovers from an earlier setup do not mix with this
        // model's colours; null entries are skipped.
        a.selectedColorsList.clear();
        if (model.colorsList != null) {
            for (Object color : model.colorsList) {
                if (color != null) {
                    a.selectedColorsList.add((Integer) color);
                }
            }
        }
        // The list must never be empty, because refresh and apply read the entry at
        // mSelectedColorPosition. With no colours, the initial colour, or white if that is null,
        // becomes the only entry.
        if (a.selectedColorsList.isEmpty()) {
            a.selectedColorsList.add(model.initialColor != null ? model.initialColor : Color.WHITE);
        }
        a.mSelectedColorPosition = 0;
        // In the clamp below, model type 1 becomes index 0, 3 becomes 2, and 0 or anything lower
        // is held at 0.
        a.selectedColor = (Integer) a.selectedColorsList.get(0);
        // The model's gradient type is 1 LINEAR, 2 RADIAL, 3 SWEEP (0 none); the screen uses the index in gradientTypes.
        a.gradientType = Math.max(0, Math.min(2, model.gradientType - 1));
        // Colour type 1 is PLAIN (one solid colour), 2 GRADIENT.
        a.isGradientEnabled = model.colorType != 1;
        // For a plain model the gradient frame is hidden, so only solid mode can be chosen.
        b.gradientFrame.setVisibility(a.isGradientEnabled ? View.VISIBLE : View.GONE);

        // StripSelect fills two callback slots and StripAdd one; StripSelect ends in refresh, so
        // the strip and preview follow each tap.
        a.selectedColorsListAdapter = new ColorListAdapter(model.colorType, new StripSelect(a), new StripAdd(a), new StripSelect(a));
        b.selectedColorsRecyclerView.setLayoutManager(new LinearLayoutManager(a, LinearLayoutManager.HORIZONTAL, false));
        b.selectedColorsRecyclerView.setAdapter(a.selectedColorsListAdapter);

        b.titleText.setText(a.pickerTitle);
        ((View) b.colorFrame).setOnClickListener(v -> setSolidMode(a, true));
        // Tapping a panel only switches the mode; the colours are kept, and entering gradient mode
        // pads the list to the minimum.
        b.gradientFrame.setOnClickListener(v -> setSolidMode(a, false));
        b.panelIcon.setOnClickListener(v -> a.finish());

        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(a.pickerTitle);
        tabs.add(a.palettesTitle);
        b.colorTypeDropdown.setAdapter(new TextArrayAdapter(a, tabs));
        // A null key listener makes the field read-only, so its text changes only through a
        // dropdown pick or setText, which MultiTextWatcher reacts to.
        b.colorTypeDropdown.setKeyListener(null);
        b.colorTypeDropdown.setOnClickListener(v -> b.colorTypeDropdown.showDropDown());
        // The watcher is added before the final setText of setup, so that call is what first fills
        // the container.
        b.colorTypeDropdown.addTextChangedListener(new MultiTextWatcher(a, 3));

        b.gradientTypeDropdown.setAdapter(new TextArrayAdapter(a, a.gradientTypes));
        b.gradientTypeDropdown.setKeyListener(null);
        b.gradientTypeDropdown.setOnClickListener(v -> b.gradientTypeDropdown.showDropDown());
        b.gradientTypeDropdown.setText((CharSequence) a.gradientTypes.get(a.gradientType), false);
        // The picked list position is stored as gradientType. The slider and refresh compare it
        // with CustomPreview.RADIAL and SWEEP, so the list order set in applyTitles must match
        // those constants.
        b.gradientTypeDropdown.setOnItemClickListener((parent, view, position, id) -> {
            a.gradientType = position;
            ColorPickerActivity.updateAngleSlider(a, (String) a.gradientTypes.get(position));
            refresh(a);
        });
        ColorPickerActivity.updateAngleSlider(a, (String) a.gradientTypes.get(a.gradientType));
        // Each gradient type keeps its own slider value, so switching type keeps the others;
        // linear is the fallback for any other type.
        b.gradientSlider.addOnChangeListener((slider, value, fromUser) -> {
            if (a.gradientType == CustomPreview.RADIAL) {
                a.radialScale = value;
            } else if (a.gradientType == CustomPreview.SWEEP) {
                a.sweepScale = value;
            } else {
                a.linearAngle = value;
            }
            refresh(a);
        });

        // All # signs are stripped and one is put back, so "#ff0000" and "ff0000" both parse.
        b.hexInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                // Text that Color.parseColor cannot read throws IllegalArgumentException, which is
                // ignored, so a bad entry leaves the colour unchanged.
                try {
                    int color = Color.parseColor("#" + view.getText().toString().trim().replace("#", ""));
                    onColorPicked(a, color);
                    // The slider view is a static field that can be null; when it exists, it is
                    // moved to the typed colour.
                    if (ColorPickerFragment.colorPickerView != null) {
                        ColorPickerFragment.colorPickerView.setInitialColor(color);
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
            return false;
        });
        b.applyButton.setText(a.applyLabel);
        b.applyButton.setOnClickListener(v -> apply(a));

        // The screen starts in solid mode even for a gradient model, and this first refresh draws
        // the strip, hex texts and preview.
        setSolidMode(a, true);
        // Shows the colour sliders (MultiTextWatcher kind 3 puts ColorPickerFragment into the container).
        b.colorTypeDropdown.setText(a.pickerTitle, false);
        return Unit.INSTANCE;
    }

    /**
     * Each label is overridden only when the model gives one; gradientTypes is then rebuilt in
     * linear, radial, sweep order, which is the order the gradientType index refers to.
     */
    private static void applyTitles(ColorPickerActivity a, AllTitle titles) {
        if (titles == null) {
            return;
        }
        if (titles.mColorPickerTitle != null) a.pickerTitle = titles.mColorPickerTitle;
        if (titles.mColorPalletTitle != null) a.palettesTitle = titles.mColorPalletTitle;
        if (titles.mColorTitle != null) a.colorLabel = titles.mColorTitle;
        if (titles.mGradientTitle != null) a.gradientLabel = titles.mGradientTitle;
        if (titles.mDoneTitle != null) a.doneLabel = titles.mDoneTitle;
        if (titles.mApplyTitle != null) a.applyLabel = titles.mApplyTitle;
        if (titles.mAppliedTitle != null) a.appliedLabel = titles.mAppliedTitle;
        if (titles.mLinearTitle != null) a.linearType = titles.mLinearTitle;
        if (titles.mRadialTitle != null) a.radialType = titles.mRadialTitle;
        if (titles.mSweepTitle != null) a.sweepType = titles.mSweepTitle;
        a.gradientTypes.clear();
        a.gradientTypes.add(a.linearType);
        a.gradientTypes.add(a.radialType);
        a.gradientTypes.add(a.sweepType);
    }

    /** Solid: one colour, no strip and no gradient options. Gradient: at least two colours in the strip. */
    public static void setSolidMode(ColorPickerActivity a, boolean solid) {
        a.isSolidMode = solid;
        ColorPickerBinding b = a.binding;
        b.subtitleText.setText(solid ? a.colorLabel : a.gradientLabel);
        b.colorFrame.setAlpha(solid ? 1f : 0.5f);
        b.gradientFrame.setAlpha(solid ? 0.5f : 1f);
        b.optionsLayout.setVisibility(solid ? View.GONE : View.VISIBLE);
        b.selectedColorsRecyclerView.setVisibility(solid ? View.GONE : View.VISIBLE);
        if (!solid) {
            // The minimum is gradientMinColor but never below 2. For example, a minimum of 3 with
            // one colour appends two white entries, and returning to solid mode does not remove
            // them.
            int min = Math.max(2, a.colorPaletteState != null ? a.colorPaletteState.gradientMinColor : 2);
            while (a.selectedColorsList.size() < min) {
                a.selectedColorsList.add(Color.WHITE);
            }
        }
        refresh(a);
    }

    /** The colour sliders or the palette picked a colour: it replaces the selected entry. */
    public static void onColorPicked(ColorPickerActivity a, int color) {
        // An empty list gets the colour at position 0; otherwise the entry at
        // mSelectedColorPosition is replaced, so that position must lie within the list.
        if (a.selectedColorsList.isEmpty()) {
            a.selectedColorsList.add(color);
            a.mSelectedColorPosition = 0;
        } else {
            a.selectedColorsList.set(a.mSelectedColorPosition, color);
        }
        a.selectedColor = color;
        refresh(a);
    }

    public static void refresh(ColorPickerActivity a) {
        ColorPickerBinding b = a.binding;
        if (a.selectedColorsListAdapter != null) {
            a.selectedColorsListAdapter.updateColors(a.selectedColorsList, a.mSelectedColorPosition);
        }
        // The hex texts and the solid preview show only the selected entry, while the gradient
        // preview uses the whole list.
        int color = ((Number) a.selectedColorsList.get(a.mSelectedColorPosition)).intValue();
        String hex = ColorPickerActivity.formatColorHex(a, color);
        b.colorCodeText.setText("#" + hex);
        // The field is not overwritten while it has focus, so a refresh does not replace what the
        // user is typing.
        if (!b.hexInput.hasFocus()) {
            b.hexInput.setText(hex);
        }
        if (a.isSolidMode) {
            ArrayList<Integer> one = new ArrayList<>();
            one.add(color);
            ColorPickerActivity.applySolidPreview(a, one);
        } else {
            float param = a.gradientType == CustomPreview.RADIAL ? a.radialScale
                    : a.gradientType == CustomPreview.SWEEP ? a.sweepScale : a.linearAngle;
            a.customPreview.setGradientParam(param);
            ColorPickerActivity.applyGradientPreview(a, a.selectedColorsList);
        }
    }

    /** "Apply": the colour (the first one of a gradient) goes back to the picker dialog, and the screen closes. */
    public static void apply(ColorPickerActivity a) {
        // For a strip of red and blue with blue selected, solid mode sends blue and gradient mode
        // sends red.
        Object color = a.selectedColorsList.get(a.isSolidMode ? a.mSelectedColorPosition : 0);
        // setPackage limits the broadcast to receivers in this app's own package.
        a.sendBroadcast(new Intent(ColorPickerBuilder.ACTION_APPLY).setPackage(a.getPackageName())
                .putExtra("color", ((Number) color).intValue()));
        a.binding.applyButton.setText(a.appliedLabel);
        a.finish();
    }

    /** A tap on a strip entry selects it; a tap on the selected entry's mark removes it (down to the minimum). */
    static final class StripSelect extends Lambda implements Function2 {
        final ColorPickerActivity activity;

        StripSelect(ColorPickerActivity activity) {
            super(2);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object position, Object removeIt) {
            ColorPickerActivity a = activity;
            int pos = ((Number) position).intValue();
            // This is the same minimum as in setSolidMode. At that size, removal is refused and
            // the tap only selects the entry.
            int min = Math.max(2, a.colorPaletteState != null ? a.colorPaletteState.gradientMinColor : 2);
            if (Boolean.TRUE.equals(removeIt) && a.selectedColorsList.size() > min) {
                a.selectedColorsList.remove(pos);
                // The position is clamped after a removal; for example, removing index 2 of three
                // entries selects the new last entry, index 1.
                pos = Math.min(pos, a.selectedColorsList.size() - 1);
            }
            a.mSelectedColorPosition = pos;
            a.selectedColor = (Integer) a.selectedColorsList.get(pos);
            if (ColorPickerFragment.colorPickerView != null) {
                ColorPickerFragment.colorPickerView.setInitialColor(a.selectedColor);
            }
            refresh(a);
            return Unit.INSTANCE;
        }
    }

    /** The strip's "add" entry: the current colour is added and selected (CaseDispatchLambda kind 15). */
    static final class StripAdd extends Lambda implements Function0 {
        final ColorPickerActivity activity;

        StripAdd(ColorPickerActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            // CaseDispatchLambda kind 15 does the adding; this wrapper only gives the adapter a
            // callback that takes no arguments.
            new CaseDispatchLambda(activity, 15).invoke();
            return Unit.INSTANCE;
        }
    }
}
