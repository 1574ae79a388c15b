/*
 * Copies the stored lock list into a caller-supplied list, reading it through MyPrefs.getPackages
 * with the adapter's context under the KEY_LIST_APP_LOCK key. invoke builds a fresh instance
 * through create with the same adapter and list and runs its body at once, so the list is filled
 * when invoke returns.
 */
package app.lockcontrol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import com.example.screenguard.utils.MyPrefs;

import java.util.ArrayList;

public final class AddLockedAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockAdapter adapter;
    public final ArrayList lockedList;

    public AddLockedAppsCoroutine(Continuation continuation, AppLockAdapter appLockAdapter, ArrayList arrayList) {
        super(2, continuation);
        this.adapter = appLockAdapter;
        this.lockedList = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddLockedAppsCoroutine addLockedAppsCoroutine = new AddLockedAppsCoroutine(continuation, this.adapter, this.lockedList);
        return addLockedAppsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLockAdapter appLockAdapter = this.adapter;
        // When the lookup gives null, nothing is added. Otherwise the list is fetched a second
        // time for the copy and appended without removing earlier entries, so running this twice
        // on the same list repeats every package.
        if (MyPrefs.getPackages(appLockAdapter.context, "KEY_LIST_APP_LOCK") != null) {
            ArrayList s = MyPrefs.getPackages(appLockAdapter.context, "KEY_LIST_APP_LOCK");
            Intrinsics.checkNotNull(s);
            this.lockedList.addAll(s);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AddLockedAppsCoroutine addLockedAppsCoroutine = (AddLockedAppsCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        addLockedAppsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
