package app.callbacks;

// Not built (listed in build-excludes.txt). Play review internals inlined into ReviewFlowListener (launchReviewFlow through PlayCoreDialogWrapperActivity); replaced by ReviewManager.launchReviewFlow.
// Moved here unchanged from ReviewFlowListener.java.

final class ReviewFlowListenerLibraryCases {
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import java.util.Objects;
import media.ReviewResultReceiver;
import result.ResultListener;
import review.ReviewInfo;
import review.ReviewResult;
import reviewflow.ReviewManager;
import snackbar.MessageBar;
            ReviewResult reviewResult = (ReviewResult) task.getResult();
            ReviewManager reviewManager = screen.reviewManager;
            Objects.requireNonNull(reviewManager);
            ReviewInfo reviewInfo = (ReviewInfo) reviewResult;
            Task flowTask;
            // A skipped flow completes at once with null, so the same completion callback still
            // runs.
            if (reviewInfo.skipFlow) {
                flowTask = Tasks.forResult(null);
            } else {
                // Launch the review flow through the Play Core wrapper activity.
                Intent intent = new Intent(screen, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
                // The current system UI visibility is passed along so the wrapper activity can
                // match the screen's bars.
                intent.putExtra("window_flags", screen.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                Handler handler = (Handler) reviewManager.handler;
                // The receiver posts on the review manager's handler and completes the
                // TaskCompletionSource when the flow reports back.
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskCompletionSource, 1));
                screen.startActivity(intent);
                flowTask = taskCompletionSource.getTask();
            }
}
