/*
 * Dispatches clicks for IntruderAlertActivity by a kind fixed at construction, so one class serves
 * several views.
 */
package app.intruder;

import android.content.Intent;
import android.view.View;

import com.example.screenguard.activities.intruderSelfi.IntruderAlertActivity;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

/** Clicks of the intruder-alert screen: kind 0 the toolbar title (back), 1 the "intruder selfies" row. */
public final class IntruderAlertClickListener implements View.OnClickListener {
    public final IntruderAlertActivity activity;
    public final int kind;

    public IntruderAlertClickListener(IntruderAlertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            // Every kind other than 0 lands here, not just 1. The activity is the launching
            // context, so the selfie screen opens on top of the alert screen.
            default:
                activity.startActivity(new Intent(activity, IntruderSelfieActivity.class));
                break;
        }
    }
}
