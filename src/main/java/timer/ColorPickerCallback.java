package timer;

import com.example.screenguard.activities.HomeScreen;

import app.callbacks.ColorPickerHideAction;
import colorpicker.ColorPickerBuilder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Run by HomeScreen 1 s after it showed the colour picker (kind 1): the overlay colour is one solid colour, so the
 * picker's gradient panel is hidden (ColorPickerHideAction on the main thread).
 */
public final class ColorPickerCallback implements Function0<Unit> {
    public final int kind;
    public final HomeScreen homeScreen;
    public final ColorPickerBuilder builder;

    public ColorPickerCallback(int kind, HomeScreen homeScreen, ColorPickerBuilder builder) {
        this.kind = kind;
        this.homeScreen = homeScreen;
        this.builder = builder;
    }

    @Override
    public Unit invoke() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ColorPickerHideAction(builder, homeScreen, null));
        return Unit.INSTANCE;
    }
}
