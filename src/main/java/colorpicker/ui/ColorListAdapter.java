/*
 * Shows a list of colors with one marked as selected and, unless colorType is 1, a trailing add
 * cell. Callers must pass the list through setColors or updateColors before the view lays out,
 * because the count and view type read it without a null check. Each bound color cell attaches
 * click handlers that reach the selection and add callbacks given to the constructor. The mark
 * appears only at selectedPosition.
 */
package colorpicker.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;

import databinding.ItemSelectedColorBinding;

import layoutbinding.AddColorItemBinding;

import util.ViewUtils;

import java.util.ArrayList;

public final class ColorListAdapter extends RecyclerView.Adapter {
    /**
     * Position whose mark is shown; it is set by setColors and read when a mark is clicked.
     */
    public int selectedPosition;

    /**
     * When this is 1, no add cell follows the colors.
     */
    public final int colorType;

    public final Lambda onAddClick;
    public final Lambda onColorEdit;

    public ArrayList colors;


    public final Lambda onColorSelected;

    public ColorListAdapter(int colorType, Function2 onColorSelected, Function0 onAddClick, Function2 onColorEdit) {
        this.colorType = colorType;
        this.onColorSelected = (Lambda) onColorSelected;
        this.onAddClick = (Lambda) onAddClick;
        this.onColorEdit = (Lambda) onColorEdit;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller appear on the next
     * bind. It does not notify the view; updateColors does that.
     */
    public final void setColors(ArrayList selectedColorsList, int position) {
        Intrinsics.checkNotNullParameter(selectedColorsList, "selectedColorsList");
        this.selectedPosition = position;
        new ArrayList();
        this.colors = selectedColorsList;
    }

    /** setColors, then the strip is drawn again. */
    public final void updateColors(ArrayList selectedColorsList, int position) {
        setColors(selectedColorsList, position);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // With three colors and colorType 0 this returns 4, and the fourth slot is the add cell.
        return this.colorType == 1 ? this.colors.size() : this.colors.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The slot just past the last color is the add cell, type 2; every other slot is a color
        // cell, type 1.
        return position == this.colors.size() ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.getItemViewType(position) == 1) {
            ColorItemViewHolder itemHolder = (ColorItemViewHolder) holder;
            Object color = this.colors.get(position);
            Intrinsics.checkNotNullExpressionValue(color, "mColorsList!![position]");
            int colorValue = ((Number) color).intValue();
            TextView colorView = ((TextView) itemHolder.binding.colorView);
            colorView.setBackgroundColor(colorValue);
            ColorListAdapter owner = itemHolder.owner;
            ((ConstraintLayout) itemHolder.binding.root).setOnClickListener(new ItemClickListener(owner, position, 2));
            ImageView selectedView = ((ImageView) itemHolder.binding.selectedMark);
            selectedView.setOnClickListener(new ColorClickListener(owner, 1));
            if (owner.selectedPosition == position) {
                selectedView.setVisibility(0);
            } else {
                selectedView.setVisibility(8);
            }
        } else {
            AddColorViewHolder addHolder = (AddColorViewHolder) holder;
            ((ConstraintLayout) addHolder.binding.root).setOnClickListener(new ColorClickListener(addHolder.owner, 0));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both the color cell layout and the add cell layout are inflated on every call, and
        // viewType picks which holder to return.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558689, parent, false);
        // missingId holds the ID being looked up, so the exception names the first view that is
        // missing.
        int missingId = 2131362044;
        ImageView imageView = (ImageView) ViewUtils.findChildView(2131362044, itemView);
        if (imageView != null) {
            missingId = 2131362051;
            TextView textView = (TextView) ViewUtils.findChildView(2131362051, itemView);
            if (textView != null) {
                ItemSelectedColorBinding itemBinding = new ItemSelectedColorBinding((ConstraintLayout) itemView, imageView, textView);
                View addView = LayoutInflater.from(parent.getContext()).inflate(2131558447, parent, false);
                if ((ImageView) ViewUtils.findChildView(2131362051, addView) == null) {
                    String resourceName = addView.getResources().getResourceName(2131362051);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AddColorItemBinding addBinding = new AddColorItemBinding((ConstraintLayout) addView);
                return viewType == 1 ? new ColorItemViewHolder(this, itemBinding) : new AddColorViewHolder(this, addBinding);
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
