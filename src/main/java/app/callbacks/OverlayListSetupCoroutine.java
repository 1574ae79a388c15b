/*
 * Sets up the HideOverlayActivity's app list as a Kotlin suspend lambda. create builds a fresh
 * copy bound to a new continuation. invoke builds such a copy and runs its body at once with Unit,
 * returning Unit without ever suspending. The body gives the RecyclerView a vertical layout
 * manager, marks it fixed-size and attaches the activity's lazily obtained AppListAdapter.
 */
package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.activities.HideOverlayActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.adapters.AppListAdapter;

public final class OverlayListSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HideOverlayActivity activity;
    public OverlayListSetupCoroutine(HideOverlayActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity=activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return  new OverlayListSetupCoroutine(this.activity, continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // If the result passed in holds a failure, it is thrown here before any view is touched.
        ResultKt.throwOnFailure(result);

        RecyclerView recyclerView = this.activity.getBinding().recyclerView;
        // Orientation 1 is VERTICAL, and false keeps the list in normal, unreversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, 1, false);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)linearLayoutManager);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((RecyclerView.Adapter)((AppListAdapter)this.activity.appListAdapter.getValue()));
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scopeRef = (CoroutineScope) scope;
        OverlayListSetupCoroutine coroutine = (OverlayListSetupCoroutine)this.create(scopeRef, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
