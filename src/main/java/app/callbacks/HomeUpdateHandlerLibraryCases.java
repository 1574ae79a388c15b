package app.callbacks;

// Not built (listed in build-excludes.txt). Play Core app-update internals inlined into HomeUpdateHandler case 0 (startUpdateFlow through PlayCoreDialogWrapperActivity); replaced by AppUpdateManager.startUpdateFlow.
// Moved here unchanged from HomeUpdateHandler.java.

final class HomeUpdateHandlerLibraryCases {
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
                F3.a_2 appUpdateInfo = (F3.a_2) obj;
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                int i = appUpdateInfo.a;
                // Goes on only when the availability code is 2 and a confirmation intent is
                // present. Otherwise the info is ignored.
                if (i == 2) {
                    F3.j.a();
                    PendingIntent pendingIntent2 = appUpdateInfo.b;
                    if ((pendingIntent2 != null ? pendingIntent2 : null) != null) {
                        if (i == 2) {
                            F3.j.a();
                            if ((pendingIntent2 != null ? pendingIntent2 : null) != null) {
                                F3.j.a();
                                final F3.e_2 updateManager = homeScreen.inAppReviewHelper;
                                // With no inAppReviewHelper nothing is launched and no listener is
                                // attached.
                                if (updateManager != null) {
                                    Task task = null;
                                    // The info can start a flow once. The flag is set before
                                    // launching, so a later call with the same info fails with
                                    // code -4.
                                    if (appUpdateInfo.c) {
                                        task = Tasks.forException(new H3.a_2(-4));
                                    } else {
                                        if ((pendingIntent2 != null ? pendingIntent2 : null) != null) {
                                            appUpdateInfo.c = true;
                                            final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                                            Intent intent = new Intent(homeScreen, (Class<?>) PlayCoreDialogWrapperActivity.class);
                                            if (pendingIntent2 != null) {
                                                pendingIntent = pendingIntent2;
                                            }
                                            intent.putExtra("confirmation_intent", pendingIntent);
                                            // The receiver completes taskCompletionSource when the
                                            // wrapper activity reports back.
                                            final F3.d_2 resultReceiver = new F3.d_2(updateManager.c, taskCompletionSource, 0);
                                            intent.putExtra("result_receiver", resultReceiver);
                                            homeScreen.startActivity(intent);
                                            task = taskCompletionSource.getTask();
                                        } else {
                                            task = Tasks.forException(new H3.a_2(-6));
                                        }
                                    }
                                    if (task != null) {
                                        // Listeners are attached to both success and failure,
                                        // covering the -4 path too.
                                        Task addOnSuccessListener = task.addOnSuccessListener(new TaskResultListener(1));
                                        if (addOnSuccessListener != null) {
                                            addOnSuccessListener.addOnFailureListener(new TaskResultListener(2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
}
