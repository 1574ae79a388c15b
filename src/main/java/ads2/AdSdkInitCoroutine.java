/*
 * Coroutine body that gives a SubscriptionActivity a new store connection and starts it. create
 * copies the captured activity and context into a new instance bound to the given continuation.
 * invoke builds that instance and runs invokeSuspend once. invokeSuspend does all the work with no
 * suspension point, so one call runs it to the end.
 */
package ads2;

import android.content.Context;

import billing.SubscriptionActivity;
import defaults.EmptyUpdater;
import handlers.IndexedCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import store.StoreConnection;
import storebuilder.StoreConnectionBuilder;

public final class AdSdkInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public AdSdkInitCoroutine(final SubscriptionActivity cache, final Context context, final Continuation completion) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, completion);
        this.cache = cache;
        this.context = context;
    }

    public final SubscriptionActivity cache;
    public final Context context;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AdSdkInitCoroutine instance = new AdSdkInitCoroutine(this.cache, this.context, completion);
        return instance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        AdSdkInitCoroutine instance = (AdSdkInitCoroutine) this.create(scope, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        final SubscriptionActivity manager = this.cache;
        Context context = this.context;
        StoreConnectionBuilder builder = new StoreConnectionBuilder(context);
        builder.listener = (PurchaseHandler) manager.purchaseHandler;
        builder.config = new EmptyUpdater();
        // Assigned unconditionally, so any earlier billingClient is replaced; AppInitCoroutine, by
        // contrast, builds only when the field is null.
        manager.billingClient = builder.build();
        SubscriptionActivity current = this.cache;
        StoreConnection connection = (StoreConnection) current.billingClient;

        // The field is read back and null-checked before use, so a build() that yields null starts
        // nothing.
        if (connection != null) {
            connection.startConnection(new IndexedCallback(current, 27));
        }

        return Unit.INSTANCE;
    }
}
