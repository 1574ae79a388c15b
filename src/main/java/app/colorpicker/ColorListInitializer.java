package app.colorpicker;

import app.callbacks.DispatchLambda;

import colorpicker.ui.ColorAdapter;

import H5.x_2;

import I5.g_2;

import M5.h_2;

import T5.p_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d6.v_2;

import databinding.ColorListBinding;

import java.util.ArrayList;

public final class ColorListInitializer extends h_2 implements p_2 {
    public final ColorListFragment fragment;

    public ColorListInitializer(ColorListFragment colorListFragment, K5.d_2 continuation) {
        super(2, continuation);
        this.fragment = colorListFragment;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new ColorListInitializer(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorListInitializer) f((K5.d_2) obj2, (v_2) obj)).h(x_2.a);
    }

    @Override
    public final Object h(Object obj) {
        H5.a_2.e(obj);
        ColorListFragment colorListFragment = this.fragment;
        ColorListBinding colorListBinding = colorListFragment.binding;
        if (colorListBinding == null) {
            U5.h_2.i("binding");
            throw null;
        }
        // Kept in a static field, shared by every list fragment.
        ColorListFragment.colorsRecyclerView = (RecyclerView) colorListBinding.childView;
        Context context = colorListFragment.context;
        // With no attached context there are no preferences, and defaultColor is used.
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("custom_color_picker", 0) : null;
        colorListFragment.colorsAdapter = new ColorAdapter(new DispatchLambda(colorListFragment, 8));
        RecyclerView recyclerView = ColorListFragment.colorsRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(5));
            ColorAdapter colorAdapter = colorListFragment.colorsAdapter;
            if (colorAdapter == null) {
                U5.h_2.i("colorsAdapter");
                throw null;
            }
            recyclerView.setAdapter(colorAdapter);
            // A fresh list on each run, so a rerun does not append the palette twice.
            colorListFragment.colors = new ArrayList<>();
            ArrayList<Integer> colors = colorListFragment.colors;
            if (colors != null) {
                // Fixed palette in display order. #256D7B and #3699C8 appear twice.
                colors.add(Integer.valueOf(Color.parseColor("#1E1E1E")));
            }
            k1.h_2.i("#00BB2D", colorListFragment.colors);
            k1.h_2.i("#FFA700", colorListFragment.colors);
            k1.h_2.i("#D1D1D1", colorListFragment.colors);
            k1.h_2.i("#B5B8B1", colorListFragment.colors);
            k1.h_2.i("#9DA1AA", colorListFragment.colors);
            k1.h_2.i("#102C54", colorListFragment.colors);
            k1.h_2.i("#6C4675", colorListFragment.colors);
            k1.h_2.i("#EA899A", colorListFragment.colors);
            k1.h_2.i("#FB6099", colorListFragment.colors);
            k1.h_2.i("#F80000", colorListFragment.colors);
            k1.h_2.i("#DBFF00", colorListFragment.colors);
            k1.h_2.i("#1B4C80", colorListFragment.colors);
            k1.h_2.i("#7ADBDB", colorListFragment.colors);
            k1.h_2.i("#256D7B", colorListFragment.colors);
            k1.h_2.i("#6C6960", colorListFragment.colors);
            k1.h_2.i("#953F88", colorListFragment.colors);
            k1.h_2.i("#8B8C7A", colorListFragment.colors);
            k1.h_2.i("#AA1717", colorListFragment.colors);
            k1.h_2.i("#316650", colorListFragment.colors);
            k1.h_2.i("#71E1BF", colorListFragment.colors);
            k1.h_2.i("#FF8692", colorListFragment.colors);
            k1.h_2.i("#3699C8", colorListFragment.colors);
            k1.h_2.i("#1B2FE2", colorListFragment.colors);
            k1.h_2.i("#5274EA", colorListFragment.colors);
            k1.h_2.i("#E8BAFA", colorListFragment.colors);
            k1.h_2.i("#49FDB4", colorListFragment.colors);
            k1.h_2.i("#D080F3", colorListFragment.colors);
            k1.h_2.i("#279638", colorListFragment.colors);
            k1.h_2.i("#256D7B", colorListFragment.colors);
            k1.h_2.i("#E14F4A", colorListFragment.colors);
            k1.h_2.i("#DADC3D", colorListFragment.colors);
            k1.h_2.i("#310294", colorListFragment.colors);
            k1.h_2.i("#FFF39A", colorListFragment.colors);
            k1.h_2.i("#1E7AB0", colorListFragment.colors);
            k1.h_2.i("#4AACA9", colorListFragment.colors);
            k1.h_2.i("#E1CFE7", colorListFragment.colors);
            k1.h_2.i("#3699C8", colorListFragment.colors);
            k1.h_2.i("#025004", colorListFragment.colors);
            k1.h_2.i("#205849", colorListFragment.colors);
            int defaultColor = colorListFragment.defaultColor;
            // The saved color_code wins over defaultColor.
            Number number = sharedPreferences != null ? Integer.valueOf(sharedPreferences.getInt("color_code", defaultColor)) : Integer.valueOf(defaultColor);
            ArrayList<Integer> paletteColors = colorListFragment.colors;
            if (paletteColors != null && g_2.X(paletteColors, number)) {
                ArrayList<Integer> currentColors = colorListFragment.colors;
                // indexOf returns the first match, so a color listed twice selects its earlier
                // slot.
                int indexOf = currentColors != null ? currentColors.indexOf(number) : 0;
                ColorAdapter selectionAdapter = colorListFragment.colorsAdapter;
                if (selectionAdapter != null) {
                    selectionAdapter.selectedPosition = indexOf;
                } else {
                    U5.h_2.i("colorsAdapter");
                    throw null;
                }
            } else {
                // A saved color outside the palette takes the first slot and pushes out the last one.
                int intValue = number.intValue();
                ArrayList<Integer> trimmedColors = colorListFragment.colors;
                if (trimmedColors != null) {
                    I5.m_2.W(trimmedColors);
                }
                ArrayList<Integer> extendedColors = colorListFragment.colors;
                if (extendedColors != null) {
                    // Inserting at 0 shifts every palette entry one slot to the right.
                    extendedColors.add(0, Integer.valueOf(intValue));
                }
                ColorAdapter selectionAdapter = colorListFragment.colorsAdapter;
                if (selectionAdapter != null) {
                    // Selects the saved color, which now sits at index 0.
                    selectionAdapter.selectedPosition = 0;
                } else {
                    U5.h_2.i("colorsAdapter");
                    throw null;
                }
            }
            ColorAdapter resultAdapter = colorListFragment.colorsAdapter;
            if (resultAdapter != null) {
                ArrayList<Integer> finalColors = colorListFragment.colors;
                U5.h_2.b(finalColors);
                // The adapter gets the same list object, so later edits to colors show after the
                // next notify.
                resultAdapter.colors = finalColors;
                // Full refresh, since both the list and the selection changed.
                resultAdapter.notifyDataSetChanged();
                return x_2.a;
            }
            U5.h_2.i("colorsAdapter");
            throw null;
        }
        // Reached only when the static recycler view field is null.
        U5.h_2.i("colorsRecyclerView");
        throw null;
    }
}
