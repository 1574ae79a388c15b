/*
 * Displays a grid of palette swatches for choosing a color, holding the starting color and
 * callback given at construction. onCreateView inflates the layout and wraps its required
 * RecyclerView in a binding. onViewCreated then launches ColorListInitializer on the main
 * dispatcher, which reads that binding, publishes the list in the static colorsRecyclerView, and
 * fills colors and colorsAdapter. The binding must therefore exist before the initializer runs,
 * and colors and colorsAdapter stay unset until it has.
 */
package app.colorpicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import colorpicker.ui.ColorAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.ColorListBinding;


import java.util.ArrayList;

public final class ColorListFragment extends Fragment {
    /**
     * Static, so every instance shares it; onDestroyView clears it only while it still refers to
     * this instance's view, leaving a newer fragment's list alone.
     */
    public static RecyclerView colorsRecyclerView;
    public ColorAdapter colorsAdapter;
    public ArrayList<Integer> colors;
    public ColorListBinding binding;
    public Context context;
    /**
     * Color to preselect when no saved color_code preference can be read.
     */
    public final int defaultColor;
    public final Lambda listener;

    public ColorListFragment(int defaultColor, Function1 listener) {
        this.defaultColor = defaultColor;
        this.listener = (Lambda) listener;
    }

    /** Used when the system restores the screen; the screen's setup then puts a new list in its place. */
    public ColorListFragment() {
        this(-1, null);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment system attaches the returned view itself.
        View inflate = layoutInflater.inflate(2131558499, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(2131362100, inflate);
        if (recyclerView == null) {
            // Fails at once if the layout lacks the list, rather than later inside the
            // initializer.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362100)));
        }
        this.binding = new ColorListBinding((ConstraintLayout) inflate, recyclerView);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorListInitializer(this, null));
    }

    @Override
    public void onDestroyView() {
        if (colorsRecyclerView == this.binding.childView) {
            colorsRecyclerView = null;
        }
        super.onDestroyView();
    }
}
