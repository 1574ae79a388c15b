package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.bumptech.glide.d_2;
import com.example.screenguard.R;
import com.example.screenguard.activities.HomeScreen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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

public final class ReviewFlowListener implements OnCompleteListener, ResultListener {
    public final HomeScreen screen;

    public ReviewFlowListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResult(Object obj) {
        boolean booleanValue = (Boolean) obj;
        HomeScreen screen = this.screen;
        // The thank-you message appears only when the result is false.
        if (!booleanValue) {
            MessageBar.make(screen.findViewById(android.R.id.content).getRootView(), screen.getResources().getString(R.string.lbl_thanks)).show();
        }
    }

    @Override
    public void onComplete(Task task) {
        HomeScreen screen = this.screen;
        // The REVIEW_DIALOG flag is saved before the flow runs, so it stays set even if the user
        // dismisses the review. A failed request instead finishes the whole task affinity.
        if (task.isSuccessful()) {
            SharedPreferences preferences = d_2.o(screen);
            d_2.c = preferences;
            Objects.requireNonNull(preferences);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("REVIEW_DIALOG", true);
            edit.apply();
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
            // This callback only logs the completion, whether it succeeded or not.
            flowTask.addOnCompleteListener(new MultiTaskCallback(0));
        } else {
            screen.finishAffinity();
        }
    }
}
