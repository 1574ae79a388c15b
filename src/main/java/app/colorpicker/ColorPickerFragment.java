/*
 * Hosts a horizontal color picker view and reports each changed color to the callback given at
 * construction. onCreateView inflates the layout and wraps its required picker view in a binding.
 * onViewCreated then launches ColorPickerInitializer on the main dispatcher. The initializer
 * publishes that view through the static colorPickerView, applies initialColor and alphaEnabled,
 * and registers a ColorChangeListener that forwards changes to listener.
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

import com.custom.colorpicker.temp.ColorPickerViewHorizontal;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import databinding.FragmentColorPickerBinding;


public final class ColorPickerFragment extends Fragment {
    /**
     * Static, so every instance shares it; each initializer run overwrites it with the newest
     * picker view.
     */
    public static ColorPickerViewHorizontal colorPickerView;
    public FragmentColorPickerBinding binding;
    public Context context;
    /**
     * Whether the alpha control is enabled; brightness is enabled regardless.
     */
    public final boolean alphaEnabled;
    /**
     * Color applied to the picker before its change listener is registered.
     */
    public final int initialColor;
    public final Lambda listener;

    public ColorPickerFragment(int initialColor, boolean alphaEnabled, Function1 listener) {
        this.initialColor = initialColor;
        this.alphaEnabled = alphaEnabled;
        this.listener = (Lambda) listener;
    }

    /** Used when the system restores the screen; the screen's setup then puts new sliders in their place. */
    public ColorPickerFragment() {
        // Restored instances start at -1, which as an ARGB int is opaque white, with alpha enabled
        // and no callback.
        this(-1, true, null);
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
        View inflate = layoutInflater.inflate(2131558498, viewGroup, false);
        ColorPickerViewHorizontal pickerView = (ColorPickerViewHorizontal) ViewUtils.findChildViewById(2131362093, inflate);
        if (pickerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362093)));
        }
        this.binding = new FragmentColorPickerBinding((ConstraintLayout) inflate, pickerView);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorPickerInitializer(this, null));
    }
}
