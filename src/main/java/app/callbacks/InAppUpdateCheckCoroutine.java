package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.screenguard.activities.HomeScreen;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import coroutines.SuspendLambda;
import errors.UpdateException;
import holders.ComponentHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import playcore.LazyProvider;
import playcore.PlayLogger;
import playcore.ServiceConnectionManager;
import providers.ContextModule;
import providers.UpdateComponent;
import review.ReviewClient;
import ui.ViewUtils;
import update.UpdateManager;
import update.UpdateRequestTask;
import update.UpdateService;
import update.UpdateSupport;

/** Sets up the review client and, at most once a day, requests app update info. */
public final class InAppUpdateCheckCoroutine extends SuspendLambda implements Function2 {
    public final HomeScreen screen;

    public InAppUpdateCheckCoroutine(HomeScreen homeScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = homeScreen;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new InAppUpdateCheckCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeScreen homeScreen = this.screen;
        Context applicationContext = homeScreen.getApplicationContext();
        // The application context is preferred so the long-lived client does not hold the
        // activity. The activity is used only when it is null.
        Context context = applicationContext == null ? homeScreen : applicationContext;
        homeScreen.reviewManager = new ComponentHolder(new ReviewClient(context));
        // The 0 default makes the very first run pass the daily check.
        long lastExecution = com.bumptech.glide.d_2.o(homeScreen).getLong("LAST_EXECUTION_TIME", 0L);
        // 86400000 ms = one day between update checks
        if (ViewUtils.isNetworkAvailable(homeScreen) && System.currentTimeMillis() - lastExecution > 86400000L) {
            // The timestamp is stored before the request is made. A request that fails or never
            // answers still blocks retries for a day.
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editorEdit = com.bumptech.glide.d_2.o(homeScreen).edit();
            editorEdit.putLong("LAST_EXECUTION_TIME", currentTimeMillis);
            editorEdit.apply();
            UpdateComponent component;
            // The component is created lazily under the class lock, so concurrent callers share a
            // single instance.
            synchronized (UpdateSupport.class) {
                if (UpdateSupport.component == null) {
                    Context moduleContext = homeScreen.getApplicationContext();
                    ContextModule module = new ContextModule(moduleContext == null ? homeScreen : moduleContext, 2);
                    UpdateSupport.component = new UpdateComponent(module);
                }
                component = UpdateSupport.component;
            }
            UpdateManager updateManager = (UpdateManager) ((LazyProvider) component.managerProvider).get();
            // This is assigned even when the provider yields null.
            homeScreen.inAppReviewHelper = updateManager;
            if (updateManager != null) {
                String packageName = updateManager.context.getPackageName();
                PlayLogger logger = UpdateService.LOGGER;
                UpdateService service = updateManager.service;
                ServiceConnectionManager connection = service.connection;
                Task task;
                // Without a service connection the check fails at once with code -9, and nothing
                // is posted.
                if (connection == null) {
                    Object[] args = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args));
                    }
                    task = Tasks.forException(new UpdateException(-9));
                } else {
                    logger.log("requestUpdateInfo(%s)", packageName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    UpdateRequestTask request = new UpdateRequestTask(service, source, packageName, source);
                    // The request is wrapped again and run on the connection's handler. The
                    // returned task completes only through source.
                    UpdateRequestTask connectedRequest = new UpdateRequestTask(connection, source, source, request);
                    connection.handler().post(connectedRequest);
                    task = source.getTask();
                }
                if (task != null) {
                    HomeUpdateHandler homeUpdateHandler = new HomeUpdateHandler(homeScreen, 0);
                    Task taskAddOnSuccessListener = task.addOnSuccessListener(new SuccessListenerAdapter(homeUpdateHandler, 1));
                    if (taskAddOnSuccessListener != null) {
                        // The failure listener is attached to the task returned by
                        // addOnSuccessListener, which completes with the original task.
                        taskAddOnSuccessListener.addOnFailureListener(new TaskFailureListener(3));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InAppUpdateCheckCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
