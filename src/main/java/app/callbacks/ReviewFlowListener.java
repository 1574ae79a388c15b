/*
 * Continues the in-app review request once Play returns a ReviewInfo task. On success it saves
 * REVIEW_DIALOG as true, then launches the review flow with that ReviewInfo and logs when it
 * completes through MultiTaskCallback(0). On failure it closes the screen along with the
 * activities beneath it that share its affinity. onResult shows a thanks snackbar only when given
 * false.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.example.screenguard.R;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.utils.MyPrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import java.util.Objects;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final HomeScreen screen;

    public ReviewFlowListener(HomeScreen screen) {
        this.screen = screen;
    }

    public void onResult(Object obj) {
        boolean booleanValue = (Boolean) obj;
        HomeScreen screen = this.screen;
        if (!booleanValue) {
            Snackbar.make(screen.findViewById(android.R.id.content).getRootView(), screen.getResources().getString(R.string.lbl_thanks), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(Task task) {
        HomeScreen screen = this.screen;
        if (task.isSuccessful()) {
            SharedPreferences preferences = MyPrefs.getPreferences(screen);
            // Also stores the preferences in MyPrefs' static field, so other code reading that
            // field gets this same instance.
            MyPrefs.preferences = preferences;
            Objects.requireNonNull(preferences);
            SharedPreferences.Editor edit = preferences.edit();
            // The flag is written before the flow launches, so it is set even when Play chooses
            // not to show the flow; apply() saves it asynchronously.
            edit.putBoolean("REVIEW_DIALOG", true);
            edit.apply();
            ReviewManager reviewManager = screen.reviewManager;
            Objects.requireNonNull(reviewManager);
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The served Play review library shows its flow (or skips it) and completes the task.
            Task flowTask = reviewManager.launchReviewFlow(screen, reviewInfo);
            flowTask.addOnCompleteListener(new MultiTaskCallback(0));
        } else {
            screen.finishAffinity();
        }
    }
}
