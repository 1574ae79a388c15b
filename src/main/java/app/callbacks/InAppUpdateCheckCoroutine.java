/*
 * Runs a coroutine body for the home screen that always creates a review manager and then, when
 * the network is available and more than a day has passed since the last recorded run, asks for
 * app update info. The last run time is kept in MyPrefs under LAST_EXECUTION_TIME. The update
 * request succeeds into HomeUpdateHandler and fails into MultiTaskCallback.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.screenguard.activities.HomeScreen;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.example.screenguard.utils.MyPrefs;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;

/** Sets up the review client and, at most once a day, requests app update info. */
public final class InAppUpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreen screen;

    public InAppUpdateCheckCoroutine(HomeScreen homeScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = homeScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InAppUpdateCheckCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeScreen homeScreen = this.screen;
        Context applicationContext = homeScreen.getApplicationContext();
        // Falls back to the activity itself if there is no application context.
        Context context = applicationContext == null ? homeScreen : applicationContext;
        // The review manager is created on every run, before the time check, so it is set even
        // when no update request is made.
        homeScreen.reviewManager = ReviewManagerFactory.create(context);
        // A missing value defaults to 0, so the first run always passes the one-day check. For
        // example, with lastExecution = 0, the elapsed time equals the full current epoch time.
        long lastExecution = MyPrefs.getPreferences(homeScreen).getLong("LAST_EXECUTION_TIME", 0L);
        // 86400000 ms = one day between update checks
        if (ViewUtils.isNetworkAvailable(homeScreen) && System.currentTimeMillis() - lastExecution > 86400000L) {
            // The timestamp is saved before the request is made, so if the request fails, the next
            // attempt still waits a day.
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editorEdit = MyPrefs.getPreferences(homeScreen).edit();
            editorEdit.putLong("LAST_EXECUTION_TIME", currentTimeMillis);
            editorEdit.apply();
            // The served Play app-update library asks the store for the update info.
            AppUpdateManager updateManager = AppUpdateManagerFactory.create(context);
            // The update manager is stored on the screen in its inAppReviewHelper field.
            homeScreen.inAppReviewHelper = updateManager;
            if (updateManager != null) {
                // Each link in the chain is null-checked, so a null task or listener result just
                // skips the rest without throwing.
                Task task = updateManager.getAppUpdateInfo();
                if (task != null) {
                    // Success is handled by HomeUpdateHandler code 0, and failure by
                    // MultiTaskCallback code 3.
                    HomeUpdateHandler homeUpdateHandler = new HomeUpdateHandler(homeScreen, 0);
                    Task taskAddOnSuccessListener = task.addOnSuccessListener(homeUpdateHandler::invoke);
                    if (taskAddOnSuccessListener != null) {
                        taskAddOnSuccessListener.addOnFailureListener(new MultiTaskCallback(3));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body at once. The body has no suspension point, so
        // it finishes inside this call.
        return ((InAppUpdateCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
