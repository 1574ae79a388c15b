/*
 * One-argument Kotlin function that takes a Boolean and returns Unit. Every kind does the same
 * thing: it unboxes the argument and discards it. The three static instances differ only in kind.
 * Unboxing throws NullPointerException if the argument is null.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final int kind;
    /**
     * Arity 1 matches the single Boolean parameter of invoke.
     */
    public static final NoOpBooleanCallback ignoreFirst= new NoOpBooleanCallback( 1,0);
    public static final NoOpBooleanCallback ignoreSecond= new NoOpBooleanCallback( 1,1);
    public static final NoOpBooleanCallback ignoreThird= new NoOpBooleanCallback( 1,2);

   public NoOpBooleanCallback(int arity, int kind){
       super(arity);
        this.kind=kind;
    }
    @Override
    public final Unit invoke(Boolean p1) {
        switch (this.kind) {
            case 0:
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
        }
    }

}
