package tasks;

import app.adapters.AppListAdapter;

import com.example.screenguard.activities.HideOverlayActivity;

/**
 * Work posted to a screen's views; kind 1: the hide-overlay list shows its new data set.
 */
public final class ActivityRunnable implements Runnable {
    public final Object activity;
    public final int kind;

    public ActivityRunnable(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((AppListAdapter) ((HideOverlayActivity) this.activity).appListAdapter.getValue()).notifyDataSetChanged();
    }
}
