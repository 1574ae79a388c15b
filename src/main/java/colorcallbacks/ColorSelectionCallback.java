package colorcallbacks;

import com.custom.colorpicker.ColorPickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import setup.ColorPickerSetupJob;

/**
 * The colour chosen in the full picker screen's lower part (also reached as ColorPalettesCallback): kind 1 from the
 * colour sliders (ColorPickerFragment), kind 2 from the palette (ColorListFragment). The colour replaces the selected
 * entry of the selected-colours strip and the screen shows it.
 */
public final class ColorSelectionCallback extends Lambda implements Function1 {
    public final ColorPickerActivity activity;
    public final int kind;

    public ColorSelectionCallback(ColorPickerActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color) {
        ColorPickerSetupJob.onColorPicked(activity, ((Number) color).intValue());
        return Unit.INSTANCE;
    }
}
