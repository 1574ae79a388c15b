/*
 * Hides the colour picker's gradient panel from inside a coroutine. invoke makes a fresh copy
 * through create and runs invokeSuspend on it once. That run reads the static panel view and sets
 * it to GONE, so the binding and screen are only carried from copy to copy.
 */
package app.callbacks;

import android.view.View;

import com.custom.colorpicker.ColorPickerActivity;
import com.example.screenguard.activities.HomeScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import colorpicker.ColorPickerBuilder;
import util.ViewUtils;

public final class ColorPickerHideAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColorPickerBuilder binding;
    public final HomeScreen homeScreen;

    public ColorPickerHideAction(ColorPickerBuilder colorPickerBinding, HomeScreen homeScreen, Continuation continuation) {
        super(2, continuation);
        this.binding = colorPickerBinding;
        this.homeScreen = homeScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create copies both fields into a new instance with the new continuation, so one
        // lambda object can be started more than once.
        return new ColorPickerHideAction(this.binding, this.homeScreen, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ColorPickerHideAction colorPickerHideAction = (ColorPickerHideAction) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so invoke returns Unit and the copy's result is
        // dropped.
        colorPickerHideAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure result, it is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        ColorPickerBuilder colorPickerBinding = this.binding;
        // getClass() throws a NullPointerException when the binding is null; the binding is not
        // read after this.
        colorPickerBinding.getClass();
        // The panel is a static field on ColorPickerActivity, so it is null until something sets
        // it, and then nothing happens.
        View view = ColorPickerActivity.gradientPanel;
        if (view != null) {
            HomeScreen homeScreen = this.homeScreen;
            if (ViewUtils.isAttached(homeScreen)) {
                // Visibility 8 is View.GONE, so the panel also stops taking layout space.
                view.setVisibility(8);
            } else {
                view.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
