/*
 * Sends clicks from ColorListAdapter's cells to the callbacks the adapter was built with. Kind 0
 * runs the add callback. Any other kind passes the adapter's selectedPosition at click time, not
 * the clicked cell's position, to the selection callback along with TRUE.
 */
package colorpicker.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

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
                // The owner is checked for null before either callback runs.
                Intrinsics.checkNotNullParameter(addAdapter, "this$0");
                ((Function0) addAdapter.onAddClick).invoke();
                break;
            default:
                ColorListAdapter selectAdapter = this.owner;
                Intrinsics.checkNotNullParameter(selectAdapter, "this$0");
                ((Function2) selectAdapter.onColorSelected).invoke(Integer.valueOf(selectAdapter.selectedPosition), Boolean.TRUE);
        }

    }
}
