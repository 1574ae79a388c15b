/*
 * Setters fill the texts and listener; show() then registers two receivers, builds the dialog,
 * adds the fixed and stored swatches and selects colorDefault. Picking a swatch, or an
 * ACTION_APPLY colour, resets baseColor and currentColor, and the slider derives currentColor from
 * baseColor through shade(). Custom colours persist in SharedPreferences as a comma-separated list
 * of signed decimal ints, newest first, at most ten.
 */
package colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.custom.colorpicker.ColorPickerActivity;
import com.custom.colorpicker.custom.CircleView;
import com.example.screenguard.R;

import java.util.ArrayList;

import app.callbacks.AlertDialogHelper;
import app.overlay.ActionReceiver;
import compat.ReceiverCompat;
import util.ViewUtils;
import colorpicker.model.AllTitle;
import colorpicker.model.ColorPickerDetailsModel;

/**
 * The colour-picker dialog (also reached as picker.ColorPicker by ActionReceiver and picker.ColorPickerBinding by
 * ColorPickerHideAction). It starts on {@link #colorDefault}; the user picks a default colour, one of the custom
 * colours, or opens the full picker screen (whose "apply" sends the colour back here), may make it lighter or darker
 * with the slider, and saves. Saving broadcasts "ok" with the int extra "color", closing otherwise broadcasts "cancel";
 * both go to {@code ActionReceiver(this, 6)}, registered by {@link #show()}, which hands the colour to
 * {@link #dialogHelper}. A picker that closes without saving unregisters that receiver when it is dismissed, so it
 * can't act on a later picker's "ok".
 */
public final class ColorPickerBuilder {
    /** Broadcast by the full picker screen's apply button (int extra "color"). */
    public static final String ACTION_APPLY = "COLOR_PICKER_APPLY";
    /**
     * Key under which openPickerScreen puts the ColorPickerDetailsModel for ColorPickerActivity.
     */
    public static final String EXTRA_DETAILS = "colorPickerDetails";
    /**
     * Preferences file and key of the custom-colour list, read by customColors() and written by
     * addCustomColor().
     */
    static final String PREFS = "custom_color_picker";
    static final String KEY_CUSTOM_COLORS = "custom_colors";
    /**
     * Sixteen opaque ARGB values (alpha byte FF), added in this order to the palette grid. Hex
     * literals above 0x7FFFFFFF are valid here because Java reads them as negative ints.
     */
    static final int[] DEFAULT_COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF607D8B};

    /**
     * The Activity passed to the constructor. It serves as the Dialog's context, the preferences
     * source, the receiver host and the starter of the picker screen.
     */
    public final Context context;
    public AlertDialogHelper dialogHelper;
    /**
     * The ActionReceiver from the latest show(). It stays registered after a save so it can handle
     * the "ok" broadcast.
     */
    public BroadcastReceiver receiver;
    /**
     * Read by show() as the first selection. It has no setter, so callers assign it directly
     * before show().
     */
    public int colorDefault = Color.BLACK;
    public boolean showColorCode = true;
    public String titleText = "Choose a colour";
    public String selectedButtonText = "Selected";
    public String pickerButtonText = "Picker";
    public String customButtonText = "Custom";
    public String sliderText = "Shade";
    public String defaultButtonText = "Default";
    public String allCustomColorsText = "Custom colours";
    public String lightText = "Light";
    public String darkText = "Dark";
    public String saveButtonText = "Save";

    /**
     * Null until show() runs. selectColor and addCustomColor check it before touching views.
     */
    public Dialog dialog;
    /** The colour before the light/dark slider is applied. */
    public int baseColor;
    /** The colour that "save" sends. */
    public int currentColor;
    /**
     * Registered in show() and dropped on dismiss, so it lives only while a dialog is open.
     */
    private BroadcastReceiver applyReceiver;
    /**
     * Set by send("ok") and reset by show(). The dismiss listener reads it to decide whether to
     * unregister receiver.
     */
    private boolean saved;

    /**
     * The Dialog built in show() needs a window context, hence an Activity rather than any
     * Context.
     */
    public ColorPickerBuilder(Activity activity) {
        this.context = activity;
    }

    /**
     * Each setter returns this for chaining. It has an effect only if called before show(), which
     * reads the fields once.
     */
    public ColorPickerBuilder setShowColorCode(boolean show) {
        showColorCode = show;
        return this;
    }

    public ColorPickerBuilder setColorPickerDialogListener(AlertDialogHelper listener) {
        dialogHelper = listener;
        return this;
    }

    public ColorPickerBuilder setTitleId(String text) {
        titleText = text;
        return this;
    }

    public ColorPickerBuilder setSelectedButtonText(String text) {
        selectedButtonText = text;
        return this;
    }

    public ColorPickerBuilder setPickerButtonText(String text) {
        pickerButtonText = text;
        return this;
    }

    public ColorPickerBuilder setCustomButtonText(String text) {
        customButtonText = text;
        return this;
    }

    public ColorPickerBuilder setSliderText(String text) {
        sliderText = text;
        return this;
    }

    public ColorPickerBuilder setDefaultButtonText(String text) {
        defaultButtonText = text;
        return this;
    }

    public ColorPickerBuilder setAllCustomColorsText(String text) {
        allCustomColorsText = text;
        return this;
    }

    public ColorPickerBuilder setLightText(String text) {
        lightText = text;
        return this;
    }

    public ColorPickerBuilder setDarkText(String text) {
        darkText = text;
        return this;
    }

    public ColorPickerBuilder setSaveButtonText(String text) {
        saveButtonText = text;
        return this;
    }

    public void show() {
        // Drops a receiver left by an earlier show(), so two receivers never handle the same
        // broadcast.
        unregister(receiver);
        saved = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("ok");
        filter.addAction("cancel");
        receiver = new ActionReceiver(this, 6);
        register(receiver, filter);
        // An apply broadcast without the extra falls back to currentColor. The colour moves to the
        // front of the custom list and becomes the selection, with the slider back at 50.
        applyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int color = intent.getIntExtra("color", currentColor);
                addCustomColor(color);
                selectColor(color);
            }
        };
        register(applyReceiver, new IntentFilter(ACTION_APPLY));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_color_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width, content height. A null window skips this and keeps the default size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) dialog.findViewById(R.id.cp_title)).setText(titleText);
        ((TextView) dialog.findViewById(R.id.cp_selected_label)).setText(selectedButtonText);
        ((TextView) dialog.findViewById(R.id.cp_default_label)).setText(defaultButtonText);
        ((TextView) dialog.findViewById(R.id.cp_custom_label)).setText(allCustomColorsText);
        ((TextView) dialog.findViewById(R.id.cp_slider_label)).setText(sliderText);
        ((TextView) dialog.findViewById(R.id.cp_light)).setText(lightText);
        ((TextView) dialog.findViewById(R.id.cp_dark)).setText(darkText);
        TextView picker = dialog.findViewById(R.id.cp_picker_button);
        picker.setText(pickerButtonText);
        // The picker screen opens over the dialog without closing it; its result comes back
        // through ACTION_APPLY.
        picker.setOnClickListener(v -> openPickerScreen());
        TextView custom = dialog.findViewById(R.id.cp_custom_button);
        custom.setText(customButtonText);
        // Toggles the custom-colour section between visible and gone.
        custom.setOnClickListener(v -> {
            View row = dialog.findViewById(R.id.cp_custom_section);
            row.setVisibility(row.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        TextView save = dialog.findViewById(R.id.cp_save);
        save.setText(saveButtonText);
        // send runs before dismiss, so saved is true when the dismiss listener checks it.
        save.setOnClickListener(v -> finish("ok"));
        dialog.findViewById(R.id.cp_cancel).setOnClickListener(v -> finish("cancel"));
        // Back or an outside touch cancels the dialog. Only "cancel" is sent here, and the
        // dialog's dismiss then runs the cleanup below.
        dialog.setOnCancelListener(d -> send("cancel"));
        // Fires on every close. After a save, receiver stays registered for the "ok" it was just
        // sent; otherwise it is removed.
        dialog.setOnDismissListener(d -> {
            unregister(applyReceiver);
            applyReceiver = null;
            if (!saved) {
                unregister(receiver);
            }
        });
        // Hides the code text when showColorCode is false. showCurrent still updates its text.
        dialog.findViewById(R.id.cp_color_code).setVisibility(showColorCode ? View.VISIBLE : View.GONE);

        // Each show() makes a new Dialog, so the palette is filled fresh with no duplicates.
        GridLayout palette = dialog.findViewById(R.id.cp_palette);
        for (int color : DEFAULT_COLORS) {
            palette.addView(swatch(color));
        }
        fillCustomColors();
        SeekBar slider = dialog.findViewById(R.id.cp_slider);
        // A range of 0 to 100 with the middle at 50. This matches shade(), where 50 means no
        // change.
        slider.setMax(100);
        slider.setProgress(50);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so the setProgress calls in selectColor also recompute
                // currentColor, which at 50 equals baseColor.
                currentColor = shade(baseColor, progress);
                showCurrent();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Runs after the dialog exists, so the swatch, code text and slider show colorDefault.
        selectColor(colorDefault);
        dialog.show();
    }

    /** Progress 50 keeps the colour; lower mixes in white (lighter), higher mixes in black (darker). */
    static int shade(int color, int progress) {
        // Example: progress 75 gives amount 0.5, target black and t 0.5, so red 200 becomes
        // round(200 − 200·0.5) = 100. Progress 0 gives full white, and 50 gives t 0 (unchanged).
        // Alpha always comes from the input colour.
        float amount = (progress - 50) / 50f;
        int target = amount < 0 ? 0xFFFFFFFF : 0xFF000000;
        float t = Math.abs(amount);
        int r = Math.round(Color.red(color) + (Color.red(target) - Color.red(color)) * t);
        int g = Math.round(Color.green(color) + (Color.green(target) - Color.green(color)) * t);
        int b = Math.round(Color.blue(color) + (Color.blue(target) - Color.blue(color)) * t);
        return Color.argb(Color.alpha(color), r, g, b);
    }

    /**
     * Before show() it only sets the two fields. Afterwards it also recentres the slider and
     * refreshes the display.
     */
    public void selectColor(int color) {
        baseColor = color;
        currentColor = color;
        if (dialog != null) {
            SeekBar slider = dialog.findViewById(R.id.cp_slider);
            // SeekBar calls its listener only when the value changes, so showCurrent is called
            // directly to cover a slider already at 50.
            slider.setProgress(50);
            showCurrent();
        }
    }

    /**
     * Needs a non-null dialog. It is reached only after that check or from the slider, which
     * exists only inside the dialog.
     */
    private void showCurrent() {
        ((CircleView) dialog.findViewById(R.id.cp_selected_swatch)).setBackgroundColor(currentColor);
        ((TextView) dialog.findViewById(R.id.cp_color_code)).setText("#" + ViewUtils.toHexColor(currentColor));
    }

    private CircleView swatch(int color) {
        CircleView view = new CircleView(context);
        // A 36 dp circle with 4 dp margins, converted by screen density. At density 2.0 that gives
        // 72 px and 8 px.
        int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
        int margin = Math.round(4 * context.getResources().getDisplayMetrics().density);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        view.setBackgroundColor(color);
        // Clicking a swatch selects its colour and resets the shade slider.
        view.setOnClickListener(v -> selectColor(color));
        return view;
    }

    private ArrayList<Integer> customColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        // Mode 0 is MODE_PRIVATE. An empty stored value splits into one empty part, which is
        // skipped, giving an empty list.
        String stored = context.getSharedPreferences(PREFS, 0).getString(KEY_CUSTOM_COLORS, "");
        for (String part : stored.split(",")) {
            if (!part.isEmpty()) {
                // Stored values are signed decimal ints, such as "-16777216" for opaque black.
                // Parsing as long and narrowing back keeps the same 32 bits.
                colors.add((int) Long.parseLong(part));
            }
        }
        return colors;
    }

    private void addCustomColor(int color) {
        ArrayList<Integer> colors = customColors();
        // Removes by value, since remove(Integer) is not remove(int index). A repeated colour thus
        // moves to the front instead of appearing twice.
        colors.remove(Integer.valueOf(color));
        colors.add(0, color);
        StringBuilder text = new StringBuilder();
        // Keeps only the first ten entries. With ten stored and a new colour added, the oldest one
        // is dropped.
        for (int i = 0; i < colors.size() && i < 10; i++) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(colors.get(i));
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, 0).edit();
        // apply() updates the in-memory preferences at once, so fillCustomColors right after sees
        // the new list.
        editor.putString(KEY_CUSTOM_COLORS, text.toString()).apply();
        if (dialog != null) {
            fillCustomColors();
        }
    }

    /**
     * Needs a non-null dialog. It rebuilds the row from the stored list each time, so it always
     * matches the preferences.
     */
    private void fillCustomColors() {
        LinearLayout row = dialog.findViewById(R.id.cp_custom_colors);
        row.removeAllViews();
        for (int color : customColors()) {
            CircleView view = swatch(color);
            // swatch() gives GridLayout params; these are replaced with LinearLayout params of the
            // same size, without the margins.
            view.setLayoutParams(new LinearLayout.LayoutParams(view.getLayoutParams().width, view.getLayoutParams().height));
            row.addView(view);
        }
    }

    private void openPickerScreen() {
        AllTitle titles = new AllTitle();
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(currentColor);
        // Colour type 1 (PLAIN): one solid colour (the overlay colour), no gradient and no opacity slider.
        ColorPickerDetailsModel details = new ColorPickerDetailsModel(1, currentColor, colors, 1, null, null, 2, true, false, titles);
        // Started from the Activity context, so the new screen joins the current task.
        Intent intent = new Intent(context, ColorPickerActivity.class).putExtra(EXTRA_DETAILS, details);
        context.startActivity(intent);
    }

    /**
     * Sends first, then dismisses. The order matters because the dismiss listener reads saved.
     */
    private void finish(String action) {
        send(action);
        dialog.dismiss();
    }

    private void send(String action) {
        // setPackage limits the broadcast to receivers inside this app. Only "ok" carries the
        // colour and marks the picker as saved.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if ("ok".equals(action)) {
            saved = true;
            intent.putExtra("color", currentColor);
        }
        context.sendBroadcast(intent);
    }

    private void register(BroadcastReceiver r, IntentFilter filter) {
        // Chooses the registration path by SDK level, with API 33 and above going through
        // ReceiverCompat.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver(context, r, filter);
        } else {
            context.registerReceiver(r, filter);
        }
    }

    /**
     * Ignores null, and ignores the IllegalArgumentException thrown for a receiver that isn't
     * registered. Repeat calls from show() and the dismiss listener are therefore harmless.
     */
    private void unregister(BroadcastReceiver r) {
        if (r != null) {
            try {
                context.unregisterReceiver(r);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
