package ads;

/**
 * Same as TrueCallbackLambda, but it accepts any T5.l_2 callback. h always passes Boolean.TRUE.
 */
public final class TrueCallbackSuspendLambda extends M5.h_2 implements T5.p_2 {
    public final T5.l_2 $callback;

    public TrueCallbackSuspendLambda(T5.l_2 function1, K5.d_2 continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new TrueCallbackSuspendLambda(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrueCallbackSuspendLambda) f((K5.d_2) continuation, scope)).h(H5.x_2.a);
    }

    @Override
    public final Object h(Object obj) {
        this.$callback.invoke(Boolean.TRUE);
        return H5.x_2.a;
    }
}
