/*
 * Lists color swatches in a RecyclerView and marks at most one of them as selected. The colors
 * list must be set before the view asks for items, because the count and bind steps read it
 * directly. selectByHex changes the selection from a hex string and tells the view to redraw the
 * old and new cells. onBindViewHolder then shows the mark only on the cell that matches
 * selectedPosition.
 */
package colorpicker.ui;

import app.callbacks.DispatchLambda;
import app.callbacks.ItemClickListener;

import com.example.screenguard.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.colorpicker.custom.CircleView;

import databinding.LayoutColorPickerBinding;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final DispatchLambda listener;
    /**
     * Index of the marked swatch, or -1 for none; it starts at -1.
     */
    public int selectedPosition;

    public ArrayList colors;

    public ColorAdapter(DispatchLambda listener) {
        this.listener = listener;
        this.selectedPosition = -1;
    }

    /**
     * Redraws the previously marked cell, then scans colors for a swatch whose RGB, written as
     * uppercase '#RRGGBB', equals str. Alpha is masked off, so 0xFFFF0000 becomes '#FF0000'. An
     * empty string leaves nothing marked. If several swatches match, each one is redrawn but the
     * last one stays selected.
     */
    public final void selectByHex(String str) {
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = -1;
        if (str.length() != 0) {
            ArrayList arrayList = this.colors;
            Intrinsics.checkNotNull(arrayList);
            Iterator it = arrayList.iterator();
            int i = -1;
            while (it.hasNext()) {
                i++;
                if (i >= 0) {

                    if (String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf((((Number) it.next()).intValue()) & 16777215)}, 1)).equals(str)) {
                        this.selectedPosition = i;
                        notifyItemChanged(i);
                    }
                } else {
                    // Guards the running index against wrapping past Integer.MAX_VALUE.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.colors;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        ((CircleView) colorViewHolder.binding.colorView).setBackgroundColor(((Number) colorViewHolder.adapter.colors.get(i)).intValue());
        ((ConstraintLayout) colorViewHolder.binding.root).setOnClickListener(new ItemClickListener(colorViewHolder.adapter, i, 1));
        // Visibility 0 is VISIBLE and 8 is GONE, so only the cell at selectedPosition shows its
        // frame.
        if (colorViewHolder.adapter.selectedPosition == i) {
            ((FrameLayout) colorViewHolder.binding.vSelect).setVisibility(0);
        } else {
            ((FrameLayout) colorViewHolder.binding.vSelect).setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.layout_color_picker, viewGroup, false);
        // missingId tracks the lookup about to run, so the exception names the first view the
        // layout lacks.
        int missingId = R.id.color_view;
        CircleView circleView = (CircleView) ViewUtils.findChildView(R.id.color_view, inflate);
        if (circleView != null) {
            missingId = R.id.v_select;
            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildView(R.id.v_select, inflate);
            if (frameLayout != null) {
                LayoutColorPickerBinding biometricManagerCompat = new LayoutColorPickerBinding((ConstraintLayout) inflate, circleView, frameLayout);
                return new ColorViewHolder(this, biometricManagerCompat);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
