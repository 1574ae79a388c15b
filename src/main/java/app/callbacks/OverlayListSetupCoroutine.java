package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.screenguard.activities.HideOverlayActivity;

import continuation.SuspendContinuation;
import coroutinescope.CoroutineScopeRef;
import coroutinesupport.SuspendBlock;
import functions.TwoArgFunction;
import kotlinbase.ResultChecks;
import kotlinbase.UnitValue;
import app.adapters.AppListAdapter;

/**
 * Suspend block that sets up the list of apps on the overlay screen; it takes two arguments, the
 * scope and the continuation.
 */
public final class OverlayListSetupCoroutine extends SuspendBlock implements TwoArgFunction {
    public final HideOverlayActivity activity;
    public OverlayListSetupCoroutine(HideOverlayActivity activity, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity=activity;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        // The value is ignored; each call builds a new instance bound to the given continuation.
        return  new OverlayListSetupCoroutine(this.activity, continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume value before any view is touched.
        ResultChecks.throwOnFailure(result);

        RecyclerView recyclerView = this.activity.getBinding().recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)linearLayoutManager);
        // Declares that adapter changes never resize the RecyclerView itself, so it can skip
        // relaying itself out on those changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter((RecyclerView.Adapter)((AppListAdapter)this.activity.appListAdapter.getValue()));
        return UnitValue.INSTANCE;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScopeRef scopeRef = (CoroutineScopeRef) scope;
        OverlayListSetupCoroutine coroutine = (OverlayListSetupCoroutine)this.create((SuspendContinuation) continuation, scopeRef);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body at once with Unit and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
