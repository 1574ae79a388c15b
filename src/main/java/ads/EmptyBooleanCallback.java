package ads;

/**
 * No-op callback that ignores its argument and returns Unit.
 */
public final class EmptyBooleanCallback implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    @Override
    public final kotlin.Unit invoke(Boolean result) {
        return kotlin.Unit.INSTANCE;
    }
}
