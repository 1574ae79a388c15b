package app.callbacks;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import binding.InappScreenBinding;
import com.example.screenguard.R;
import com.example.screenguard.activities.InappScreen;
import plans.PlanTexts;
import utils.ViewUtils;

public final class InappScreenSetupCoroutine extends M5.h_2 implements T5.p_2 {
    public final InappScreen screen;

    public InappScreenSetupCoroutine(InappScreen inappScreen, K5.d_2 continuation) {
        super(2, continuation);
        this.screen = inappScreen;
    }

    @Override
    public final K5.d_2 f(K5.d_2 continuation, Object obj) {
        return new InappScreenSetupCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d6.v_2 coroutineScope = (d6.v_2) obj;
        InappScreenSetupCoroutine coroutine = (InappScreenSetupCoroutine) f((K5.d_2) obj2, coroutineScope);
        H5.x_2 unit = H5.x_2.a;
        coroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        H5.a_2.e(obj);
        int flag = InappScreen.DEFAULT_FLAG;
        InappScreen inappScreen = this.screen;
        inappScreen.setContentView(((InappScreenBinding) inappScreen.binding.getValue()).root);
        InappScreenBinding screenBinding = (InappScreenBinding) inappScreen.binding.getValue();
        TextView textView = ((InappScreenBinding) inappScreen.binding.getValue()).privacyPolicyText;
        textView.setClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String string = inappScreen.getString(R.string.string_with_privacy_policy_2);
        U5.h_2.d(string, "getString(...)");
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new PrivacyPolicySpan(inappScreen, textView), 0, string.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.dkGrey2, null)), 0, string.length(), 33);
        textView.setText(spannableString);
        screenBinding.firstPlanText.setText(PlanTexts.firstPlan);
        screenBinding.secondPlanText.setText(PlanTexts.secondPlan);
        screenBinding.thirdPlanText.setText(PlanTexts.thirdPlan);
        ViewUtils.setDebouncedClickListener(screenBinding.subscribeButton, 1500L, new InappScreenLambda(inappScreen, 2));
        screenBinding.firstPlanLayout.setOnClickListener(new PlanSelectListener(inappScreen, screenBinding, 0));
        screenBinding.secondPlanLayout.setOnClickListener(new PlanSelectListener(inappScreen, screenBinding, 1));
        screenBinding.thirdPlanLayout.setOnClickListener(new PlanSelectListener(inappScreen, screenBinding, 2));
        screenBinding.closeButton.setOnClickListener(new MultiClickListener(inappScreen, 3));
        return H5.x_2.a;
    }
}
