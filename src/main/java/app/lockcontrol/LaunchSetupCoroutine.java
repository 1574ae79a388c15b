/*
 * Starts a child coroutine that runs the block from SaveListCoroutineKt.saveListBlock with the
 * activity and both lists. create copies the captured activity and lists into a new instance and
 * stores the scope argument in scope, and invokeSuspend launches into that scope. invoke does both
 * steps in order, so scope is set before invokeSuspend reads it.
 */
package app.lockcontrol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.example.screenguard.activities.appLock.AppLockActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

public final class LaunchSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create sets it to the scope the coroutine runs in.
     */
    public Object scope;
    public final AppLockActivity activity;
    public final ArrayList allApps;
    public final ArrayList lockedApps;

    public LaunchSetupCoroutine(Continuation continuation, AppLockActivity appLockActivity, ArrayList arrayList, ArrayList arrayList2) {
        super(2, continuation);
        this.activity = appLockActivity;
        this.allApps = arrayList;
        this.lockedApps = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.allApps;
        ArrayList arrayList2 = this.lockedApps;
        LaunchSetupCoroutine launchSetupCoroutine = new LaunchSetupCoroutine(continuation, this.activity, arrayList, arrayList2);
        launchSetupCoroutine.scope = obj;
        return launchSetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList arrayList = this.allApps;
        ArrayList arrayList2 = this.lockedApps;
        AppLockActivity appLockActivity = this.activity;
        // EmptyCoroutineContext adds nothing, so the child runs in the scope's own context, and
        // the launch is not awaited. lockedApps goes in as both the second and the fourth
        // argument, with allApps third.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SaveListCoroutineKt.saveListBlock(appLockActivity, arrayList2, arrayList, arrayList2));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LaunchSetupCoroutine launchSetupCoroutine = (LaunchSetupCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchSetupCoroutine.invokeSuspend(unit);
        return unit;
    }
}
