/*
 * Runs as a coroutine body: invoke makes a fresh copy through create and runs invokeSuspend at
 * once. invokeSuspend never suspends, so setup finishes in that one call. All views come from the
 * activity's binding, and the delete button's visibility follows the selfies list of its screen
 * binding.
 */
package app.intruder;

import android.view.View;

import com.example.screenguard.R;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import app.callbacks.MultiClickListener;
import binding.IntruderSelfieBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets up the intruder-selfie screen when it is created: the top bar's title (a click on it is back, clearing a
 * selection first) and its "delete" action, which shows while pictures are selected and runs the confirm-and-delete
 * flow (SelfieScreenLambda kind 3).
 */
public final class IntruderSelfieSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntruderSelfieActivity activity;

    public IntruderSelfieSetupLambda(IntruderSelfieActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntruderSelfieSetupLambda(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result; a successful result is otherwise unused.
        ResultKt.throwOnFailure(result);
        IntruderSelfieBinding binding = activity.getBinding();
        binding.toolbar.titleText.setText(activity.getString(R.string.intruder_view_selfies));
        binding.toolbar.titleText.setOnClickListener(new MultiClickListener(activity, 10));
        binding.toolbar.actionButton.setText(activity.getString(R.string.intruder_delete));
        // Each click builds a new SelfieScreenLambda rather than reusing one.
        binding.toolbar.actionButton.setOnClickListener(v -> new SelfieScreenLambda(activity, 3).invoke());
        // The button's visibility changes only through updateDeleteAction, so it is first set
        // here.
        updateDeleteAction(activity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IntruderSelfieSetupLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static void updateDeleteAction(IntruderSelfieActivity activity) {
        // An empty selfies list hides the button (GONE); one entry or more shows it.
        boolean selected = !activity.getScreenBinding().selfies.isEmpty();
        activity.getBinding().toolbar.actionButton.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
