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

import com.custom.colorpicker.temp.ColorPickerViewHorizontal;

import d6.D_2;
import d6.w_2;

import databinding.ColorPickerBinding;

import i6.o_2;

/**
 * Hosts a color picker and passes each chosen color to listener as an Integer.
 */
public final class ColorPickerFragment extends Fragment {
    public static ColorPickerViewHorizontal colorPickerView;
    public ColorPickerBinding binding;
    public Context context;
    public final boolean alphaEnabled;
    public final int initialColor;
    public final i_2 listener;

    public ColorPickerFragment(int initialColor, boolean alphaEnabled, l_2 listener) {
        this.initialColor = initialColor;
        this.alphaEnabled = alphaEnabled;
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
        View inflate = layoutInflater.inflate(2131558498, viewGroup, false);
        // A layout without this view fails at once with the resource name in the message.
        ColorPickerViewHorizontal pickerView = (ColorPickerViewHorizontal) a_2.R(2131362093, inflate);
        if (pickerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362093)));
        }
        this.binding = new ColorPickerBinding((ConstraintLayout) inflate, pickerView);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h_2.e(view, "view");
        super.onViewCreated(view, bundle);
        k6.d_2 defaultDispatcher = D_2.a;
        // The initializer reads binding, which onCreateView has already set by this point.
        w_2.k(w_2.a(o_2.a), null, new ColorPickerInitializer(this, null), 3);
    }
}
