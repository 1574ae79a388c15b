/*
 * A one-shot coroutine body that wires up the feedback screen from the activity's view binding. It
 * creates the images adapter with a case-0 DispatchLambda as its remove callback and starts an
 * empty bitmap list. It then attaches a debounced send handler, the add-image and back click
 * listeners, and a text watcher on the description field. invoke builds a fresh copy through
 * create and runs it at once, and invokeSuspend has no suspension point.
 */
package app.callbacks;

import android.widget.TextView;

import binding.FeedbackScreenBinding;
import com.example.screenguard.activities.FeedBackActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ViewUtils;

import java.util.ArrayList;

public final class FeedBackSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;

    public FeedBackSetupCoroutine(FeedBackActivity feedBackActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = feedBackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedBackSetupCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeedBackSetupCoroutine coroutine = (FeedBackSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value carries a failure, so the screen is wired
        // only on a normal start.
        ResultKt.throwOnFailure(obj);
        FeedBackActivity activity = this.activity;
        FeedbackScreenBinding feedbackScreenBinding = (FeedbackScreenBinding) activity.binding.getValue();
        DispatchLambda dispatchLambda = new DispatchLambda(activity, 0);
        ListAdapter2 imagesAdapter = new ListAdapter2(dispatchLambda);
        // The adapter and the bitmap list are stored on the activity before any listener exists,
        // because the case-0 callback reads both back from the activity and throws if either is
        // unset.
        activity.imagesAdapter = imagesAdapter;
        feedbackScreenBinding.imagesRecyclerView.setAdapter(imagesAdapter);
        activity.imagesBitmapList = new ArrayList<>();
        // Send taps closer together than 1500 ms are filtered by the debounce helper, and the
        // accepted tap runs MultiBranchLambda case 0 with this binding and activity.
        ViewUtils.onClickDebounced(feedbackScreenBinding.sendButton, 1500L, new MultiBranchLambda(0, feedbackScreenBinding, activity));
        feedbackScreenBinding.addImageButton.setOnClickListener(new FeedbackClickListener(activity, 0));
        feedbackScreenBinding.backButton.setOnClickListener(new FeedbackClickListener(activity, 1));
        TextView descriptionInput = feedbackScreenBinding.descriptionInput;
        MultiTextWatcher multiTextWatcher = new MultiTextWatcher(feedbackScreenBinding, 0);
        descriptionInput.addTextChangedListener(multiTextWatcher);
        return Unit.INSTANCE;
    }
}
