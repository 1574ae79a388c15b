/*
 * Coroutine body that passes the Boolean held in a shared Ref.ObjectRef to a PromoPrefsSetter,
 * which writes it to preferences. The value is read when invokeSuspend runs, not when the
 * coroutine is built, so the caller may fill the Ref afterwards.
 */
package ads2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class PromoBnDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public PromoBnDownloadCoroutine(final PromoPrefsSetter callback, final Ref.ObjectRef holder, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.holder = holder;
    }

    public final PromoPrefsSetter callback;
    public final Ref.ObjectRef holder;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PromoBnDownloadCoroutine instance = new PromoBnDownloadCoroutine(this.callback, this.holder, completion);
        return instance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        PromoBnDownloadCoroutine instance = (PromoBnDownloadCoroutine) this.create(scope, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; invoke returns Unit.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A non-Boolean element throws ClassCastException here; a null element passes this cast
        // but fails when PromoPrefsSetter unboxes it.
        Boolean downloaded = (Boolean) this.holder.element;

        this.callback.invoke(downloaded);
        return Unit.INSTANCE;
    }
}
