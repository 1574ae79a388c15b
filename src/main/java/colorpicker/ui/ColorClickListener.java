package colorpicker.ui;

import T5.a_2;
import T5.p_2;

import U5.h_2;

import android.view.View;

/**
 * One listener class serves two roles, chosen by kind.
 */
public final class ColorClickListener implements View.OnClickListener {

    public final ColorListAdapter owner;

    // 0: add button, otherwise: selected color item
    public final int kind;

    public ColorClickListener(ColorListAdapter owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ColorListAdapter addAdapter = this.owner;
                h_2.e(addAdapter, "this$0");
                ((a_2) addAdapter.onAddClick).invoke();
                break;
            default:
                ColorListAdapter selectAdapter = this.owner;
                h_2.e(selectAdapter, "this$0");
                ((p_2) selectAdapter.onColorSelected).invoke(Integer.valueOf(selectAdapter.selectedPosition), Boolean.TRUE);
        }

    }
}
