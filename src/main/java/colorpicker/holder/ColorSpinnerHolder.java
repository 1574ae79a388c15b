package colorpicker.holder;

import popup.ColorPopupHost;

import colorpicker.ui.TextArrayAdapter;

/**
 * Pairs a spinner's text adapter with a popup host; helper stays null until it is assigned.
 */
public final class ColorSpinnerHolder {
    public ColorPopupHost helper;

    public final TextArrayAdapter adapter;

    public ColorSpinnerHolder(TextArrayAdapter adapter) {
        this.adapter = adapter;
    }
}
