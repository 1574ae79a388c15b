/*
 * Click handler reused by several RecyclerView adapters, where the kind code picks how the owner
 * adapter is cast and what it is told about the clicked row. ListAdapter2 creates kinds 0, 3 and 4
 * for its three modes. Kind 1 moves a ColorAdapter selection, and kind 2 records a
 * ColorListAdapter choice. A wrong pairing of kind and owner fails with ClassCastException at
 * click time, not at construction.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import ads.AdFormat;
import ads.LogFileReader;
import ads.LogListLoader;
import colorpicker.ui.ColorAdapter;
import colorpicker.ui.ColorListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    /**
     * The third argument becomes kind and the second becomes the row index: new
     * ItemClickListener(adapter, 5, 4) handles row 5 as kind 4.
     */
    public ItemClickListener(RecyclerView.Adapter owner, int index, int position) {
        this.kind = position;
        this.owner = owner;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ListAdapter2 listAdapter2 = (ListAdapter2) this.owner;
                Intrinsics.checkNotNullParameter(listAdapter2, "this$0");
                Integer valueOf = Integer.valueOf(this.position);
                ((DispatchLambda) listAdapter2.items).invoke(valueOf);
                return;
            case 1:
                ColorAdapter colorAdapter = (ColorAdapter) this.owner;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                // The old row is refreshed before the index moves and the new one after, so both
                // redraw. Selecting 3 while 1 is selected notifies 1, then 3, then calls the
                // listener with 3.
                colorAdapter.notifyItemChanged(colorAdapter.selectedPosition);
                int i2 = this.position;
                colorAdapter.selectedPosition = i2;
                colorAdapter.notifyItemChanged(i2);
                Integer valueOf2 = Integer.valueOf(i2);
                colorAdapter.listener.invoke(valueOf2);
                return;
            case 2:
                ColorListAdapter colorListAdapter = (ColorListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(colorListAdapter, "this$0");
                Integer valueOf3 = Integer.valueOf(this.position);
                // The selection is stored before the callback runs, and the callback is passed the
                // index and false.
                colorListAdapter.selectedPosition = valueOf3;
                Boolean bool = Boolean.FALSE;
                ((Function2) colorListAdapter.onColorSelected).invoke(valueOf3, bool);
                return;
            case 3:
                ListAdapter2 listAdapter22 = (ListAdapter2) this.owner;
                LogListLoader logListLoader = (LogListLoader) listAdapter22.callback;
                // Kinds 3 and 4 do nothing when the adapter was given no callback.
                if (logListLoader != null) {
                    // The enum constant's name, not its index, is passed on.
                    logListLoader.invoke(((AdFormat[]) listAdapter22.items)[this.position].name());
                    return;
                }
                return;
            default:
                ListAdapter2 listAdapter23 = (ListAdapter2) this.owner;
                LogFileReader logFileReader = (LogFileReader) listAdapter23.callback;
                if (logFileReader != null) {
                    // The File at the clicked index is passed on, taken from the same array the
                    // adapter counts rows from.
                    logFileReader.invoke(((File[]) listAdapter23.items)[this.position]);
                    return;
                }
                return;
        }
    }
}
