package app.lockcontrol;

import lazy.LazyKt;
import lazy.Unit;
import continuation.Continuation;
import coroutine.SuspendLambda;
import functions.Function2;
import scope.CoroutineScope;
import lang.Intrinsics;

import com.bumptech.glide.d_2;

import java.util.ArrayList;

/**
 * Appends the stored lock list to lockedList; nothing is cleared first, so a second run adds the
 * entries again.
 */
public final class AddLockedAppsCoroutine extends SuspendLambda implements Function2 {
    public final AppLockAdapter adapter;
    public final ArrayList lockedList;

    public AddLockedAppsCoroutine(Continuation continuation, AppLockAdapter appLockAdapter, ArrayList arrayList) {
        super(2, continuation);
        this.adapter = appLockAdapter;
        this.lockedList = arrayList;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AddLockedAppsCoroutine addLockedAppsCoroutine = new AddLockedAppsCoroutine(continuation, this.adapter, this.lockedList);
        return addLockedAppsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyKt.throwOnFailure(obj);
        AppLockAdapter appLockAdapter = this.adapter;
        // d_2.s is called twice, once for the check and once for the value; the second result is
        // what gets appended.
        if (d_2.s(appLockAdapter.context, "KEY_LIST_APP_LOCK") != null) {
            ArrayList s = d_2.s(appLockAdapter.context, "KEY_LIST_APP_LOCK");
            Intrinsics.checkNotNull(s);
            this.lockedList.addAll(s);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AddLockedAppsCoroutine addLockedAppsCoroutine = (AddLockedAppsCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        addLockedAppsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
