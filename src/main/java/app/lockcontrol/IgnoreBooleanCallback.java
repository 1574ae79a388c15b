/*
 * Function of one argument that unboxes it as a Boolean, ignores the value and returns Unit;
 * IGNORE_BOOLEAN is a shared instance, and an argument of another type throws ClassCastException.
 */
package app.lockcontrol;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanCallback extends Lambda implements Function1 {
    public static final IgnoreBooleanCallback IGNORE_BOOLEAN = new IgnoreBooleanCallback(1);

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

    public IgnoreBooleanCallback(int i) {
        super(i);
    }
}
