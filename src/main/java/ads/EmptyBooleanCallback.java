package ads;

/**
 * No-op callback that ignores its argument and returns H5.x_2.a.
 */
public final class EmptyBooleanCallback implements T5.l_2 {
    @Override
    public final Object invoke(Object result) {
        return H5.x_2.a;
    }
}
