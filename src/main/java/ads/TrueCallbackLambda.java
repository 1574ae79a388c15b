package ads;

/**
 * Each run of h passes Boolean.TRUE to $callback and ignores its argument. f builds a copy on the
 * new continuation with the same callback.
 */
public final class TrueCallbackLambda extends M5.h_2 implements T5.p_2 {
    public final EmptyBooleanCallback $callback;

    public TrueCallbackLambda(EmptyBooleanCallback emptyBooleanCallback, K5.d_2 continuation) {
        super(2, continuation);
        this.$callback = emptyBooleanCallback;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new TrueCallbackLambda(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrueCallbackLambda) f((K5.d_2) continuation, scope)).h(H5.x_2.a);
    }

    @Override
    public final Object h(Object obj) {
        // The result is always TRUE. Nothing here can report false.
        this.$callback.invoke(Boolean.TRUE);
        return H5.x_2.a;
    }
}
