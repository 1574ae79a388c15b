/*
 * Connects the activity's app list RecyclerView to its adapter: it gives the view a
 * LinearLayoutManager, marks it fixed-size and sets the adapter held by lazyPinView. The body
 * touches views, so it has to run on the main thread. invoke runs create and then the body
 * directly and returns Unit.
 */
package app.lockcontrol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.activities.appLock.AppLockActivity;

public final class LoadRecyclerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockActivity activity;

    public LoadRecyclerCoroutine(AppLockActivity appLockActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appLockActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRecyclerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = AppLockActivity.DEFAULT_FLAG;
        AppLockActivity appLockActivity = this.activity;
        RecyclerView recyclerView = appLockActivity.getBinding().listApp;
        recyclerView.setLayoutManager(new LinearLayoutManager(appLockActivity));
        // Tells RecyclerView that item changes do not alter the view's own size, so it can skip a
        // full layout pass.
        recyclerView.setHasFixedSize(true);
        // The cast throws ClassCastException unless lazyPinView holds an AppLockAdapter.
        recyclerView.setAdapter((AppLockAdapter) appLockActivity.lazyPinView.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadRecyclerCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
