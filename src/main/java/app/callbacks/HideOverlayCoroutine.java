/*
 * Runs the overlay-hiding suspend step as a two-argument suspend lambda: invoke builds a fresh
 * copy through create, then runs invokeSuspend, which hands the held activity to
 * hideOverlayCoroutine.
 */
package app.callbacks;

import com.example.screenguard.activities.HideOverlayActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine HideOverlayActivity launches in onCreate: it runs hideOverlayCoroutine (the
 * consent and native-ad step, HideOverlayCoroutine.kt) for the screen.
 */
public final class HideOverlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HideOverlayActivity activity;

    public HideOverlayCoroutine(HideOverlayActivity activity, Continuation continuation) {
        // Arity 2 matches the Function2 signature of invoke.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideOverlayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope, so only the continuation reaches the new instance, and Unit
        // seeds the first resume.
        return ((HideOverlayCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any work starts.
        ResultKt.throwOnFailure(result);
        return HideOverlayCoroutineKt.hideOverlayCoroutine(this.activity, this);
    }
}
