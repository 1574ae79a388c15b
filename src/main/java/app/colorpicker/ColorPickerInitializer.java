/*
 * Configures the color picker view on the main thread once the fragment's view exists. It
 * publishes the bound view in the fragment's static colorPickerView, sets the initial color,
 * enables brightness and applies the fragment's alpha flag. It registers a ColorChangeListener
 * last, so the fragment's callback is attached only after those settings are applied.
 */
package app.colorpicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.custom.colorpicker.temp.ColorPickerViewHorizontal;

import kotlinx.coroutines.CoroutineScope;

import databinding.FragmentColorPickerBinding;

public final class ColorPickerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorPickerFragment fragment;

    public ColorPickerInitializer(ColorPickerFragment colorPickerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorPickerInitializer(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ColorPickerFragment colorPickerFragment = this.fragment;
        FragmentColorPickerBinding colorPickerBinding = colorPickerFragment.binding;
        // binding comes from onCreateView; without it the coroutine throws before touching any
        // view.
        if (colorPickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ColorPickerFragment.colorPickerView = (ColorPickerViewHorizontal) colorPickerBinding.childView;
        // Applied before the null checks below; the field was just assigned from the binding,
        // whose view onCreateView required to be present.
        ColorPickerFragment.colorPickerView.setInitialColor(colorPickerFragment.initialColor);
        ColorPickerViewHorizontal brightnessView = ColorPickerFragment.colorPickerView;
        if (brightnessView != null) {
            brightnessView.setEnabledBrightness(true);
            ColorPickerViewHorizontal alphaView = ColorPickerFragment.colorPickerView;
            if (alphaView != null) {
                alphaView.setEnabledAlpha(colorPickerFragment.alphaEnabled);
                ColorPickerViewHorizontal listenerView = ColorPickerFragment.colorPickerView;
                if (listenerView != null) {
                    listenerView.addOnColorChangedListener(new ColorChangeListener(colorPickerFragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorPickerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("colorPickerView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("colorPickerView");
            throw null;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the scope
        // argument is only type-checked.
        return ((ColorPickerInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
