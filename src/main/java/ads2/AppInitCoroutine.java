/*
 * App startup work run as a coroutine body. It makes sure the shared SubscriptionActivity exists
 * and passes a new AdSdkInitCoroutine for it to d6.w_2.k. It then builds a store connection itself
 * only if billingClient is still null, starts whatever connection is there, and finally requests a
 * remote-config fetch. Both this body and the AdSdkInitCoroutine can build a connection, so which
 * one billingClient ends up holding depends on when the latter runs relative to the null check
 * here.
 */
package ads2;

import com.example.screenguard.Ads.App;
import com.google.android.gms.common.internal.Preconditions;

import appcore.CoreApp;
import billing.SubscriptionActivity;
import app.dispatch.MultiTypeHolder;
import completion.CompletionCallback;
import d6.D_2;
import defaults.EmptyUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import remoteconfig.RemoteConfigApi;
import remoteconfig.RemoteConfigHolder;
import store.StoreConnection;
import storebuilder.StoreConnectionBuilder;

public final class AppInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public AppInitCoroutine(final App app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    public final App app;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppInitCoroutine(this.app, completion);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Creates the shared instance on first use; later calls reuse it.
        if (SubscriptionActivity.INSTANCE == null) {
            SubscriptionActivity.INSTANCE = new SubscriptionActivity();
        }

        SubscriptionActivity manager = SubscriptionActivity.INSTANCE;
        Intrinsics.checkNotNull(manager);
        App context = this.app;
        Intrinsics.checkNotNullParameter(context, "context");
        // The AdSdkInitCoroutine is built with a null completion, as a template whose create
        // method later supplies the real continuation.
        d6.w_2.k(d6.w_2.a(D_2.b), null, new AdSdkInitCoroutine(manager, context, null), 3);
        if (SubscriptionActivity.INSTANCE == null) {
            SubscriptionActivity.INSTANCE = new SubscriptionActivity();
        }

        SubscriptionActivity current = SubscriptionActivity.INSTANCE;
        Intrinsics.checkNotNull(current);
        App appContext = this.app;
        Intrinsics.checkNotNullParameter(appContext, "context");
        // Builds only when no connection exists yet, so one already stored, for instance by
        // AdSdkInitCoroutine, is kept and has startConnection called on it again below.
        if ((StoreConnection) current.billingClient == null) {
            StoreConnectionBuilder builder = new StoreConnectionBuilder(appContext);
            builder.listener = (PurchaseHandler) current.purchaseHandler;
            builder.config = new EmptyUpdater();
            current.billingClient = builder.build();
        }

        StoreConnection connection = (StoreConnection) current.billingClient;
        if (connection != null) {
            connection.startConnection(new MultiTypeHolder(current, 28));
        }

        // Anything thrown while locating the remote-config component or starting the fetch is
        // printed and startup carries on; later fetch results go to the CompletionCallback
        // instead.
        try {
            Object marker = RemoteConfigHolder.marker;
            CoreApp coreApp = CoreApp.getInstance();
            Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
            ((RemoteConfigHolder) coreApp.get(RemoteConfigApi.class)).fetch().addOnCompleteListener(new CompletionCallback(3));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    /**
     * The body's result is ignored and Unit is returned.
     */
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        AppInitCoroutine coroutine = (AppInitCoroutine) this.create(scope, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
