/*
 * Runs one of two deferred UI tasks, picked by the int mode, against an untyped target that run
 * casts without any check, so each mode must be paired with a target of the matching type. Mode 0
 * steps a SplashActivity progress bar and reposts itself on that activity's handler, so it keeps
 * looping. Mode 3 tells an AppLockActivity's adapter that its data changed. Every other mode
 * returns at once.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import com.example.screenguard.activities.SplashActivity;
import com.example.screenguard.activities.appLock.AppLockActivity;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import app.lockcontrol.AppLockAdapter;

/**
 * Runs one of several deferred tasks; the mode picks the task and the type of the target.
 */
public final  class MultiTaskRunnable implements Runnable {
    /**
     * Picks the case in run; it is fixed at construction.
     */
    public final int mode;
    /**
     * A SplashActivity for mode 0 and an AppLockActivity for mode 3.
     */
    public final Object target;

    @Override
    public final void run() {
        int currentMode = this.mode;
        AppLockAdapter pinAdapter;

        switch (currentMode) {
            case 0:
                SplashActivity splash = (SplashActivity) this.target;
                // The bound includes the maximum, so the maximum itself is shown before the reset.
                // With a maximum of 100, progress 100 is set and becomes 101, and the next run
                // takes the else branch.
                if (splash.progress <= splash.getBinding().progressBar.getMax()) {
                    splash.getBinding().progressBar.setProgress(splash.progress);
                    ++splash.progress;
                    // The runnable gets the value already incremented, one past what the bar now
                    // shows.
                    splash.getBinding().loadingView.post((Runnable) (new SplashTaskRunnable(splash.progress, 0, splash)));
                    // Reposting this same instance keeps the loop going, one step each
                    // progressStepMillis.
                    splash.getHandler().postDelayed((Runnable) this, splash.progressStepMillis);
                } else {
                    // This run leaves the bar unchanged; the next run shows 0, so the bar wraps
                    // around and the loop never ends by itself.
                    splash.progress = 0;
                    splash.getHandler().postDelayed((Runnable) this, splash.progressStepMillis);
                }
                return;
            case 3:
                pinAdapter = (AppLockAdapter)((AppLockActivity)this.target).lazyPinView.getValue();
                pinAdapter.notifyDataSetChanged();
                return;
            default:
                // Modes 1, 2 and 4 to 22 and the task-scheduler loop were androidx, Material, Firebase,
                // okhttp and ad-SDK runnables that R8 merged into this class; they stand unbuilt in
                // MultiTaskRunnableLibraryCases.java.
                return;
        }
    }




    public MultiTaskRunnable(Object target,int mode) {
        this.mode = mode;
        this.target=target;
    }
}
