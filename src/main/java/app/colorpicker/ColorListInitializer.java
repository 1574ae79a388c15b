/*
 * Fills the color list on the main thread once its view exists. It publishes the bound
 * RecyclerView in the fragment's static field and sets a five-column grid with a new ColorAdapter.
 * It then builds a fixed palette of 41 colors and chooses the selected swatch from the saved
 * color_code preference or, failing that, the fragment's default color. A color already in the
 * palette is selected where it sits; any other color replaces the palette's last entry at the
 * front. Finally the list is handed to the adapter and a full redraw is requested.
 */
package app.colorpicker;

import app.callbacks.DispatchLambda;

import colorpicker.ui.ColorAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import databinding.ColorListBinding;

import java.util.ArrayList;

public final class ColorListInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorListFragment fragment;

    public ColorListInitializer(ColorListFragment colorListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = colorListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorListInitializer(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation and runs its body
        // directly; the scope argument is only type-checked.
        return ((ColorListInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ColorListFragment colorListFragment = this.fragment;
        ColorListBinding colorListBinding = colorListFragment.binding;
        // binding is set in onCreateView, so this fails only if the coroutine runs without a
        // created view.
        if (colorListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ColorListFragment.colorsRecyclerView = (RecyclerView) colorListBinding.childView;
        Context context = colorListFragment.context;
        // With no attached context there are no preferences, and the default color is used below.
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("custom_color_picker", 0) : null;
        // The adapter is built before the list exists; it receives colors only at the end of this
        // method.
        colorListFragment.colorsAdapter = new ColorAdapter(new DispatchLambda(colorListFragment, 8));
        RecyclerView recyclerView = ColorListFragment.colorsRecyclerView;
        if (recyclerView != null) {
            // Five columns, so the 41 swatches fill eight full rows plus one.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            ColorAdapter colorAdapter = colorListFragment.colorsAdapter;
            if (colorAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                throw null;
            }
            recyclerView.setAdapter(colorAdapter);
            // A new list on each run, so running the initializer again rebuilds the palette
            // instead of appending to it.
            colorListFragment.colors = new ArrayList<>();
            ArrayList<Integer> colors = colorListFragment.colors;
            if (colors != null) {
                colors.add(Integer.valueOf(Color.parseColor("#1E1E1E")));
            }
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#00BB2D")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#FFA700")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#D1D1D1")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#B5B8B1")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#9DA1AA")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#102C54")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#6C4675")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#EA899A")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#FB6099")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#F80000")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#DBFF00")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#1B4C80")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#7ADBDB")));
            // #256D7B and #3699C8 each appear twice; indexOf below returns the first occurrence,
            // so a saved value equal to either selects its earlier slot.
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#256D7B")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#6C6960")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#953F88")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#8B8C7A")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#AA1717")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#316650")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#71E1BF")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#FF8692")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#3699C8")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#1B2FE2")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#5274EA")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#E8BAFA")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#49FDB4")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#D080F3")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#279638")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#256D7B")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#E14F4A")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#DADC3D")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#310294")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#FFF39A")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#1E7AB0")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#4AACA9")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#E1CFE7")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#3699C8")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#025004")));
            colorListFragment.colors.add(Integer.valueOf(Color.parseColor("#205849")));
            int defaultColor = colorListFragment.defaultColor;
            // The saved value wins over defaultColor whenever the preferences are available;
            // getInt returns defaultColor only when the key is absent.
            Number number = sharedPreferences != null ? Integer.valueOf(sharedPreferences.getInt("color_code", defaultColor)) : Integer.valueOf(defaultColor);
            ArrayList<Integer> paletteColors = colorListFragment.colors;
            // contains and indexOf compare Integer values by equals, so the full ARGB int must
            // match, alpha included.
            if (paletteColors != null && CollectionsKt.contains(paletteColors, number)) {
                ArrayList<Integer> currentColors = colorListFragment.colors;
                // Example: a saved #FFA700 is found at index 2, and that swatch becomes selected.
                int indexOf = currentColors != null ? currentColors.indexOf(number) : 0;
                ColorAdapter selectionAdapter = colorListFragment.colorsAdapter;
                if (selectionAdapter != null) {
                    // selectedPosition is set before the adapter gets its colors, so the first
                    // redraw already marks the right swatch.
                    selectionAdapter.selectedPosition = indexOf;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                    throw null;
                }
            } else {
                // A saved color outside the palette takes the first slot and pushes out the last one.
                int intValue = number.intValue();
                // Dropping the last entry before inserting keeps the list at 41 items. Example: a
                // saved color absent from the palette removes #205849 and sits at index 0, ahead
                // of #1E1E1E.
                ArrayList<Integer> trimmedColors = colorListFragment.colors;
                if (trimmedColors != null) {
                    CollectionsKt.removeLast(trimmedColors);
                }
                ArrayList<Integer> extendedColors = colorListFragment.colors;
                if (extendedColors != null) {
                    extendedColors.add(0, Integer.valueOf(intValue));
                }
                ColorAdapter selectionAdapter = colorListFragment.colorsAdapter;
                if (selectionAdapter != null) {
                    // The inserted color is now at the front, so it is the selection.
                    selectionAdapter.selectedPosition = 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                    throw null;
                }
            }
            ColorAdapter resultAdapter = colorListFragment.colorsAdapter;
            if (resultAdapter != null) {
                ArrayList<Integer> finalColors = colorListFragment.colors;
                Intrinsics.checkNotNull(finalColors);
                // The adapter receives the fragment's own list rather than a copy, so later edits
                // to colors show after the next notify.
                resultAdapter.colors = finalColors;
                // A full refresh, since both the contents and the selected position may have
                // changed.
                resultAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
        // Reached only if the static list field is null right after being assigned from the
        // binding.
        Intrinsics.throwUninitializedPropertyAccessException("colorsRecyclerView");
        throw null;
    }
}
