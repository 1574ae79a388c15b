/*
 * Click listener that ignores clicks arriving too soon after the last accepted one, and otherwise
 * runs the given action.
 */
package app.dialog;

import kotlin.jvm.internal.Ref.LongRef;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0 action;
    public final long intervalMillis;
    /**
     * A shared mutable holder, so listeners built with the same LongRef debounce together as one.
     */
    public final LongRef lastClickTime;

    public DebouncedClickListener(LongRef longRef, long j, Function0 function0) {
        this.lastClickTime = longRef;
        this.intervalMillis = j;
        this.action = function0;
    }

    // Runs the action only when at least intervalMillis passed since the last accepted click.
    @Override
    public final void onClick(View v) {
        LongRef longRef = this.lastClickTime;
        Function0 function0 = this.action;
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with an interval of 500 and the last accepted click at 1000, a click at 1400 is
        // dropped and one at 1500 runs. The time is recorded even when v is null.
        if (currentTimeMillis - longRef.element >= this.intervalMillis) {
            longRef.element = currentTimeMillis;
            if (v != null)
                function0.invoke();
        }
    }
}
