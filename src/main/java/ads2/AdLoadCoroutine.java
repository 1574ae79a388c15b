/*
 * Coroutine started by AdDisplayHelper.loadAds that launches a child job in its own scope to run
 * ConsentCheck.check with the callback, activity and helper. create stores its scope argument in
 * the scope field, which invokeSuspend casts back and launches into, so the check inherits that
 * scope's dispatcher and job.
 */
package ads2;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdDisplayHelper helper;
    public final Activity activity;
    /**
     * Must be set through create before invokeSuspend runs, since invokeSuspend launches into it.
     */
    public Object scope;
    public final Lambda callback;

    public AdLoadCoroutine(Continuation continuation, Function1 function1, Activity activity, AdDisplayHelper helper) {
        super(2, continuation);
        this.helper = helper;
        this.activity = activity;
        // Stored as a Lambda, so the function argument must be a Kotlin Lambda subclass or this
        // cast throws.
        callback = (Lambda) function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Lambda call = callback;
        AdDisplayHelper helper = this.helper;
        AdLoadCoroutine coroutine = new AdLoadCoroutine(continuation, (Function1) call, activity, helper);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Lambda call = callback;
        AdDisplayHelper helper = this.helper;
        Activity activity = this.activity;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ConsentCheck((Function1) call, activity, helper).check((Continuation) c));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        AdLoadCoroutine coroutine = (AdLoadCoroutine) create(scope, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend only launches and returns, so calling it directly completes without
        // suspending.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
