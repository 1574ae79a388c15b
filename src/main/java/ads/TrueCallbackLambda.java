/*
 * Coroutine body that calls an EmptyBooleanCallback with true when it runs. The thread it runs on
 * is set by the dispatcher used to launch it.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrueCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmptyBooleanCallback $callback;

    public TrueCallbackLambda(EmptyBooleanCallback emptyBooleanCallback, Continuation continuation) {
        super(2, continuation);
        this.$callback = emptyBooleanCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrueCallbackLambda(this.$callback, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation and runs its body at once. The scope
     * argument is not used.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrueCallbackLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
