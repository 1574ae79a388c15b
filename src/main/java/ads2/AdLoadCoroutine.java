package ads2;

import android.app.Activity;

import continuation.Continuation2;

import coroutines.CoroutineDelay;
import coroutines.CoroutineScope;

import functions.Function1;
import functions.Function2;

import internal.Lambda;

import lambdas.SuspendLambda;

import runtime.LazyKt;
import runtime.Unit;

/**
 * Outer step of loadAds. It runs in the given scope and starts ConsentCheck as a child job there,
 * passing the callback through unchanged.
 */
public final class AdLoadCoroutine extends SuspendLambda implements Function2 {
    public final AdDisplayHelper helper;
    public final Activity activity;
    public Object scope;
    public final Lambda callback;

    public AdLoadCoroutine(Continuation2 continuation, Function1 function1, Activity activity, AdDisplayHelper helper) {
        super(2, continuation);
        this.helper = helper;
        this.activity = activity;
        callback = (Lambda) function1;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        Lambda call = callback;
        AdDisplayHelper helper = this.helper;
        AdLoadCoroutine coroutine = new AdLoadCoroutine(continuation, (Function1) call, activity, helper);
        // invokeSuspend reads this scope, so only instances made by create may be run.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        LazyKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Lambda call = callback;
        AdDisplayHelper helper = this.helper;
        Activity activity = this.activity;
        // Returns right after launching; this body does not wait for ConsentCheck.
        CoroutineDelay.launch(scope, null, new ConsentCheck(null, (Function1) call, activity, helper), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        AdLoadCoroutine coroutine = (AdLoadCoroutine) create((Continuation2) o1, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
