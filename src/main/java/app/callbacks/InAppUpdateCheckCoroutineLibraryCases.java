package app.callbacks;

// Not built (listed in build-excludes.txt). Play Core app-update and review internals that R8 inlined into InAppUpdateCheckCoroutine (component, service connection, request task); replaced by AppUpdateManagerFactory / ReviewManagerFactory.
// Moved here unchanged from InAppUpdateCheckCoroutine.java.

final class InAppUpdateCheckCoroutineLibraryCases {
import errors.UpdateException;
import holders.ComponentHolder;
import playcore.LazyProvider;
import playcore.PlayLogger;
import playcore.ServiceConnectionManager;
import providers.ContextModule;
import providers.UpdateComponent;
import review.ReviewClient;
import update.UpdateManager;
import update.UpdateRequestTask;
import update.UpdateService;
import update.UpdateSupport;
        homeScreen.reviewManager = new ComponentHolder(new ReviewClient(context));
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
}
