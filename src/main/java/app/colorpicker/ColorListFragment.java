package app.colorpicker;

import T5.l_2;

import U5.h_2;
import U5.i_2;

import a.a_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import colorpicker.ui.ColorAdapter;

import d6.D_2;
import d6.w_2;

import databinding.ColorListBinding;

import i6.o_2;

import java.util.ArrayList;

/**
 * Shows the color palette grid; defaultColor is selected when no color has been saved.
 */
public final class ColorListFragment extends Fragment {
    public static RecyclerView colorsRecyclerView;
    public ColorAdapter colorsAdapter;
    public ArrayList<Integer> colors;
    public ColorListBinding binding;
    public Context context;
    public final int defaultColor;
    public final i_2 listener;

    public ColorListFragment(int defaultColor, l_2 listener) {
        this.defaultColor = defaultColor;
        // The listener must also be an i_2, or construction throws ClassCastException.
        this.listener = (i_2) listener;
    }

    @Override
    public void onAttach(Context context) {
        h_2.e(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h_2.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558499, viewGroup, false);
        // A layout without this view fails at once with the resource name in the message.
        RecyclerView recyclerView = (RecyclerView) a_2.R(2131362100, inflate);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362100)));
        }
        this.binding = new ColorListBinding((ConstraintLayout) inflate, recyclerView);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h_2.e(view, "view");
        super.onViewCreated(view, bundle);
        k6.d_2 defaultDispatcher = D_2.a;
        // The initializer reads binding and context, which are both set by this point.
        w_2.k(w_2.a(o_2.a), null, new ColorListInitializer(this, null), 3);
    }
}
