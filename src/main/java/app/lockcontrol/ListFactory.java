/*
 * Zero-argument function that returns a new empty ArrayList on every call; ARRAY_LIST_FACTORY and
 * LIST_FACTORY are shared instances with modes 0 and 1, and both modes produce the same empty list
 * type.
 */
package app.lockcontrol;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ListFactory extends Lambda implements Function0 {
    public static final ListFactory ARRAY_LIST_FACTORY = new ListFactory(0, 0);
    public static final ListFactory LIST_FACTORY = new ListFactory(0, 1);
    public final int mode;

    public ListFactory(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
