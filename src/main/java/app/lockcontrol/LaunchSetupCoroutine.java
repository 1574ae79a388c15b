package app.lockcontrol;

import lazy.LazyKt;
import lazy.Unit;
import continuation.Continuation;
import coroutine.SuspendLambda;
import functions.Function2;
import scope.CoroutineScope;

import com.example.screenguard.activities.appLock.AppLockActivity;
import scope.CoroutineDelay;

import java.util.ArrayList;

/**
 * Launches SaveListCoroutine in the scope captured by create and returns without waiting for it.
 */
public final class LaunchSetupCoroutine extends SuspendLambda implements Function2 {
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
    public final Continuation create(Continuation continuation, Object obj) {
        ArrayList arrayList = this.allApps;
        ArrayList arrayList2 = this.lockedApps;
        LaunchSetupCoroutine launchSetupCoroutine = new LaunchSetupCoroutine(continuation, this.activity, arrayList, arrayList2);
        // Kept so invokeSuspend can launch a child in this scope.
        launchSetupCoroutine.scope = obj;
        return launchSetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList arrayList = this.allApps;
        ArrayList arrayList2 = this.lockedApps;
        AppLockActivity appLockActivity = this.activity;
        // lockedApps fills two argument positions and allApps one; keep that order in step with
        // SaveListCoroutine's parameters.
        CoroutineDelay.launch(coroutineScope, null, new SaveListCoroutine(null, appLockActivity, arrayList2, arrayList, arrayList2), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LaunchSetupCoroutine launchSetupCoroutine = (LaunchSetupCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; Unit is returned regardless.
        launchSetupCoroutine.invokeSuspend(unit);
        return unit;
    }
}
