/*
 * Accessibility command that moves a SideSheetBehavior to the state given at construction. States
 * 1 and 2 are refused with an IllegalArgumentException. Any other state goes straight to r(state)
 * when the reference in p is missing or cleared; otherwise a SplashTaskRunnable carries it and
 * either runs now or is posted to the referenced view.
 */
package sidesheet;

import app.callbacks.SplashTaskRunnable;

import accessibility.AccessibilityCommand;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SettleStateRunnable implements AccessibilityCommand {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SettleStateRunnable(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View child) {
        SideSheetBehavior behavior = sheet;
        behavior.getClass();
        int state = this.targetState;
        if (state == 1 || state == 2) {
            StringBuilder sb = new StringBuilder("STATE_");
            sb.append(state == 1 ? "DRAGGING" : "SETTLING");
            sb.append(" should not be set externally.");
            throw new IllegalArgumentException(sb.toString());
        }
        Reference reference = behavior.p;
        // A null reference and a cleared one take the same direct path.
        if (reference == null || reference.get() == null) {
            behavior.r(state);
        } else {
            View view = (View) behavior.p.get();
            SplashTaskRunnable task = new SplashTaskRunnable(state, 5, behavior);
            ViewParent parent = view.getParent();
            // Defer until after the pending layout pass when the view is attached.
            if (parent == null || !parent.isLayoutRequested() || !view.isAttachedToWindow()) {
                task.run();
            } else {
                view.post(task);
            }
        }
        // Whenever no exception is thrown, success is reported, even if the state change is still
        // queued.
        return true;
    }
}
