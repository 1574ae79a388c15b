/*
 * Starts a child coroutine running the block from ToggleLockCoroutineKt.toggleLockBlock for one
 * app, its lock flag and the adapter. create copies these into a new instance and stores the scope
 * argument in scope. invoke runs create and then invokeSuspend, so the launch goes into the scope
 * invoke was called with.
 */
package app.lockcontrol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

public final class LoadAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.isLocked;
        ApplicationInfo applicationInfo = this.app;
        LoadAppsCoroutine loadAppsCoroutine = new LoadAppsCoroutine(this.adapter, z, applicationInfo, continuation);
        loadAppsCoroutine.scope = obj;
        return loadAppsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // One new list per run, passed as the first, fourth and sixth argument, so all three are
        // the same object and nothing carries over from earlier runs.
        ArrayList arrayList = new ArrayList();
        ApplicationInfo applicationInfo = this.app;
        boolean z = this.isLocked;
        AppLockAdapter appLockAdapter = this.adapter;
        // The child inherits the scope's context and is not awaited; invokeSuspend returns Unit as
        // soon as it is launched.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ToggleLockCoroutineKt.toggleLockBlock(arrayList, z, appLockAdapter, arrayList, applicationInfo, arrayList));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LoadAppsCoroutine loadAppsCoroutine = (LoadAppsCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadAppsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
