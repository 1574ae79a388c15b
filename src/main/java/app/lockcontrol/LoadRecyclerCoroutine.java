package app.lockcontrol;

import lazy.LazyKt;
import lazy.Unit;
import continuation.Continuation;
import coroutine.SuspendLambda;
import functions.Function2;
import scope.CoroutineScope;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.activities.appLock.AppLockActivity;

/**
 * Coroutine body that attaches the layout manager and adapter to the app list.
 */
public final class LoadRecyclerCoroutine extends SuspendLambda implements Function2 {
    public final AppLockActivity activity;

    public LoadRecyclerCoroutine(AppLockActivity appLockActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appLockActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadRecyclerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyKt.throwOnFailure(obj);
        int i = AppLockActivity.DEFAULT_FLAG;
        AppLockActivity appLockActivity = this.activity;
        RecyclerView recyclerView = appLockActivity.getBinding().listApp;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Item changes no longer trigger a relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        // The cast requires lazyPinView to yield an AppLockAdapter; any other value throws
        // ClassCastException here.
        recyclerView.setAdapter((AppLockAdapter) appLockActivity.lazyPinView.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body runs at once with Unit as the resume value.
        return ((LoadRecyclerCoroutine) create((Continuation) continuation, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
