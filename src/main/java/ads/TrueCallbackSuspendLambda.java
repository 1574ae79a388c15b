/*
 * Coroutine body that calls a stored Function1 with Boolean.TRUE when it runs, on whatever thread
 * the launching dispatcher supplies. Nothing catches errors here, so an exception thrown by the
 * callback propagates to the coroutine.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Same as TrueCallbackLambda, but it accepts any Function1 callback. h always passes Boolean.TRUE.
 */
public final class TrueCallbackSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public TrueCallbackSuspendLambda(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrueCallbackSuspendLambda(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call creates a new instance tied to the given continuation, then runs the body on
        // that instance.
        return ((TrueCallbackSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
