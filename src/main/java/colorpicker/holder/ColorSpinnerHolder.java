/*
 * Pairs a spinner's text adapter with a popup window field that stays null until something assigns
 * it.
 */
package colorpicker.holder;

import android.widget.ListPopupWindow;

import colorpicker.ui.TextArrayAdapter;

public final class ColorSpinnerHolder {
    public ListPopupWindow helper;

    public final TextArrayAdapter adapter;

    public ColorSpinnerHolder(TextArrayAdapter adapter) {
        this.adapter = adapter;
    }
}
