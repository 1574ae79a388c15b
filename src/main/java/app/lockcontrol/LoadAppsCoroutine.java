package app.lockcontrol;

import lazy.LazyKt;
import lazy.Unit;
import continuation.Continuation;
import coroutine.SuspendLambda;
import functions.Function2;
import scope.CoroutineScope;
import scope.CoroutineDelay;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

/**
 * Starts ToggleLockCoroutine for one app and its new lock state in the scope captured by create.
 */
public final class LoadAppsCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final AppLockAdapter adapter;
    public final ApplicationInfo app;
    public final boolean isLocked;

    public LoadAppsCoroutine(AppLockAdapter appLockAdapter, boolean z, ApplicationInfo applicationInfo, Continuation continuation) {
        super(2, continuation);
        this.adapter = appLockAdapter;
        this.isLocked = z;
        this.app = applicationInfo;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        boolean z = this.isLocked;
        ApplicationInfo applicationInfo = this.app;
        LoadAppsCoroutine loadAppsCoroutine = new LoadAppsCoroutine(this.adapter, z, applicationInfo, continuation);
        // Kept so invokeSuspend can launch a child in this scope.
        loadAppsCoroutine.scope = obj;
        return loadAppsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One new list fills three argument positions, so all three refer to the same object.
        ArrayList arrayList = new ArrayList();
        ApplicationInfo applicationInfo = this.app;
        boolean z = this.isLocked;
        AppLockAdapter appLockAdapter = this.adapter;
        CoroutineDelay.launch(coroutineScope, null, new ToggleLockCoroutine(null, arrayList, z, appLockAdapter, arrayList, applicationInfo, arrayList), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LoadAppsCoroutine loadAppsCoroutine = (LoadAppsCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loadAppsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
