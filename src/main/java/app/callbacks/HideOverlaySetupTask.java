/*
 * Coroutine body that wires up a HideOverlayActivity's screen. It sets the toolbar action text and
 * click handler, attaches a search text watcher, and restores the hide/show checkbox from shared
 * preferences. It then launches OverlayListSetupCoroutine in the activity's lifecycle scope. The
 * body has no suspension points, so invokeSuspend runs straight through once. invoke follows the
 * SuspendLambda pattern: it builds a fresh instance bound to the same activity and runs it with
 * Unit.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.screenguard.activities.HideOverlayActivity;

import binding.HideOverlayBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HideOverlaySetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HideOverlayActivity activity;

    public HideOverlaySetupTask(HideOverlayActivity hideOverlayActivity, Continuation continuation2) {
        super(2, continuation2);
        activity = hideOverlayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideOverlaySetupTask(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Each call creates a new instance through create, so no state is carried between runs.
        return ((HideOverlaySetupTask) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);

        int i = HideOverlayActivity.DEFAULT_FLAG;
        HideOverlayBinding p = activity.getBinding();
        ((AppCompatTextView) p.toolbar.actionText).setText(activity.getResources().getString(2132017462));
        ((AppCompatTextView) p.toolbar.actionText).setOnClickListener(new MultiClickListener(activity, 2));
        MultiTextWatcher listener = new MultiTextWatcher(activity, 1);
        p.searchInput.addTextChangedListener(listener);
        SharedPreferences preferences = com.example.screenguard.utils.MyPrefs.getPreferences(activity);
        // This writes the shared static MyPrefs.preferences, so other readers of that field see
        // this instance. checkNotNull throws if getPreferences returned null.
        com.example.screenguard.utils.MyPrefs.preferences = preferences;
        Intrinsics.checkNotNull(preferences);
        // Defaults to unchecked when the key has never been saved.
        boolean checked = preferences.getBoolean("IS_CHECKBOX_CHECKED_HIDE_SHOW", false);
        CompoundButton chk = p.hideShowCheckbox;
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire CheckedChangeHandler.
        chk.setChecked(checked);
        chk.setOnCheckedChangeListener(new CheckedChangeHandler(activity, 0));
        OverlayListSetupCoroutine coroutine = new OverlayListSetupCoroutine(activity, null);
        // The lifecycle scope cancels this job when the activity is destroyed. With the default
        // start it is scheduled right away, and this method returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);

        return Unit.INSTANCE;
    }
}
