/*
 * Builds the in-app purchase screen's UI inside a coroutine body that never suspends, so invoke
 * finishes all the work before it returns. It sets the content view from the screen's binding and
 * turns the privacy-policy text into one clickable, coloured link. It then shows the three plan
 * texts and asks SubscriptionActivity for prices, setting the texts again once they arrive.
 * Finally it attaches the subscribe, plan and close click handlers, using InappScreenLambda,
 * PlanSelectListener and MultiClickListener.
 */
package app.callbacks;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import binding.InappScreenBinding;
import com.example.screenguard.R;
import com.example.screenguard.activities.InappScreen;
import plans.PlanTexts;
import util.ViewUtils;
import billing.SubscriptionActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InappScreenSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InappScreen screen;

    public InappScreenSetupCoroutine(InappScreen inappScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = inappScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is made for each launch, tied to the given continuation. The scope
        // argument is not kept.
        return new InappScreenSetupCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        InappScreenSetupCoroutine coroutine = (InappScreenSetupCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded, and any exception raised during setup
        // propagates to whoever called invoke.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any UI is touched.
        ResultKt.throwOnFailure(obj);
        int flag = InappScreen.DEFAULT_FLAG;
        InappScreen inappScreen = this.screen;
        inappScreen.setContentView(((InappScreenBinding) inappScreen.binding.getValue()).root);
        InappScreenBinding screenBinding = (InappScreenBinding) inappScreen.binding.getValue();
        TextView textView = ((InappScreenBinding) inappScreen.binding.getValue()).privacyPolicyText;
        textView.setClickable(true);
        // LinkMovementMethod is what routes touches on the text to its ClickableSpan. Without it,
        // PrivacyPolicySpan.onClick would never run.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String string = inappScreen.getString(R.string.string_with_privacy_policy_2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableString spannableString = new SpannableString(string);
        // Both spans cover the whole string, from 0 to its length, so the entire text is a single
        // link. The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
        // edge is not added to the span.
        spannableString.setSpan(new PrivacyPolicySpan(inappScreen, textView), 0, string.length(), 33);
        // This colour matches the dkGrey2 that PrivacyPolicySpan applies when it draws.
        spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.dkGrey2, null)), 0, string.length(), 33);
        textView.setText(spannableString);
        // These show the PlanTexts values that exist at setup time, before the price callback
        // below has run.
        screenBinding.firstPlanText.setText(PlanTexts.firstPlan);
        screenBinding.secondPlanText.setText(PlanTexts.secondPlan);
        screenBinding.thirdPlanText.setText(PlanTexts.thirdPlan);
        // The prices come from the store's product details; the texts are set again once they arrive.
        SubscriptionActivity.getInstance().showPlanPrices(inappScreen, () -> {
            screenBinding.firstPlanText.setText(PlanTexts.firstPlan);
            screenBinding.secondPlanText.setText(PlanTexts.secondPlan);
            screenBinding.thirdPlanText.setText(PlanTexts.thirdPlan);
        });
        // Kind 2 of InappScreenLambda starts the purchase. The 1500 value is passed to the
        // debounce helper to limit repeated taps on the button.
        ViewUtils.setDebouncedClickListener(screenBinding.subscribeButton, 1500L, new InappScreenLambda(inappScreen, 2));
        // Each plan layout gets its own PlanSelectListener, with index 0, 1 or 2, sharing the same
        // screen and binding.
        screenBinding.firstPlanLayout.setOnClickListener(new PlanSelectListener(inappScreen, screenBinding, 0));
        screenBinding.secondPlanLayout.setOnClickListener(new PlanSelectListener(inappScreen, screenBinding, 1));
        screenBinding.thirdPlanLayout.setOnClickListener(new PlanSelectListener(inappScreen, screenBinding, 2));
        // MultiClickListener kind 3 closes the screen, opening HomeScreen first when
        // finishAllOnBack is true.
        screenBinding.closeButton.setOnClickListener(new MultiClickListener(inappScreen, 3));
        return Unit.INSTANCE;
    }
}
