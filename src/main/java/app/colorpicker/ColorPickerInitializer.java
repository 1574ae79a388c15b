package app.colorpicker;

import H5.x_2;

import M5.h_2;

import T5.p_2;

import com.custom.colorpicker.temp.ColorPickerViewHorizontal;

import d6.v_2;

import databinding.ColorPickerBinding;

public final class ColorPickerInitializer extends h_2 implements p_2 {
    public final ColorPickerFragment fragment;

    public ColorPickerInitializer(ColorPickerFragment colorPickerFragment, K5.d_2 continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new ColorPickerInitializer(this.fragment, continuation);
    }

    @Override
    public final Object h(Object obj) {
        H5.a_2.e(obj);
        ColorPickerFragment colorPickerFragment = this.fragment;
        ColorPickerBinding colorPickerBinding = colorPickerFragment.binding;
        // Binding is set in onCreateView; a run before that ends in an exception here.
        if (colorPickerBinding == null) {
            U5.h_2.i("binding");
            throw null;
        }
        // Stored in a static field, shared by every fragment of this class.
        ColorPickerFragment.colorPickerView = (ColorPickerViewHorizontal) colorPickerBinding.childView;
        ColorPickerFragment.colorPickerView.setInitialColor(colorPickerFragment.initialColor);
        ColorPickerViewHorizontal brightnessView = ColorPickerFragment.colorPickerView;
        // Each step re-reads the static field and throws if it has become null.
        if (brightnessView != null) {
            brightnessView.setEnabledBrightness(true);
            ColorPickerViewHorizontal alphaView = ColorPickerFragment.colorPickerView;
            if (alphaView != null) {
                alphaView.setEnabledAlpha(colorPickerFragment.alphaEnabled);
                ColorPickerViewHorizontal listenerView = ColorPickerFragment.colorPickerView;
                if (listenerView != null) {
                    listenerView.addOnColorChangedListener(new ColorChangeListener(colorPickerFragment));
                } else {
                    U5.h_2.i("colorPickerView");
                    throw null;
                }
            } else {
                U5.h_2.i("colorPickerView");
                throw null;
            }
        } else {
            U5.h_2.i("colorPickerView");
            throw null;
        }
        return x_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation, then runs its body.
        return ((ColorPickerInitializer) f((K5.d_2) obj2, (v_2) obj)).h(x_2.a);
    }
}
