/*
 * Handles a tap on one of three subscription plan rows in the in-app purchase screen. The type
 * code picks the plan: 0 is weekly, 1 is monthly and any other value is yearly. Each tap records
 * that plan's product id on the screen and redraws all three rows, giving the chosen row the
 * selected background and checked icon and the other two rows the unselected ones. Because every
 * row is redrawn on every tap, the result never depends on which plan was picked before.
 */
package app.callbacks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import binding.InappScreenBinding;

import com.example.screenguard.activities.InappScreen;

import kotlin.jvm.internal.Intrinsics;

/** Highlights the chosen subscription plan and stores its product id. */
public final class PlanSelectListener implements View.OnClickListener {
    /**
     * 0 selects weekly and 1 selects monthly. Every other value falls to the default branch and
     * selects yearly.
     */
    public final int type;
    public final InappScreen screen;
    public final InappScreenBinding binding;

    public PlanSelectListener(InappScreen inappScreen, InappScreenBinding binding, int type) {
        this.type = type;
        this.screen = inappScreen;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int flag = InappScreen.DEFAULT_FLAG;
                // Throws if screen is null, before any field or view is touched.
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // The id stays on the screen until another plan row is tapped, which overwrites
                // it.
                this.screen.subscriptionProductId = "protectivescreen_weekly_subscription";
                InappScreenBinding plans = this.binding;
                // The chosen row gets one background resource and the other two rows share a
                // second one.
                plans.weeklyPlan.setBackgroundResource(2131231434);
                plans.monthlyPlan.setBackgroundResource(2131231540);
                plans.yearlyPlan.setBackgroundResource(2131231540);
                Resources resources = this.screen.getResources();
                // The chosen row's check view gets one drawable. Each of the other two gets its
                // own call that loads the unselected drawable.
                Drawable checkedIcon = resources.getDrawable(2131231433, null);
                plans.weeklyCheck.setImageDrawable(checkedIcon);
                Drawable blankIcon = this.screen.getResources().getDrawable(2131231539, null);
                plans.monthlyCheck.setImageDrawable(blankIcon);
                Drawable otherBlankIcon = this.screen.getResources().getDrawable(2131231539, null);
                plans.yearlyCheck.setImageDrawable(otherBlankIcon);
                break;
            }
            case 1: {
                int flag = InappScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // Same steps as the weekly case, with monthly as the chosen row.
                this.screen.subscriptionProductId = "protectivescreen_monthly_subscription";
                InappScreenBinding plans = this.binding;
                plans.weeklyPlan.setBackgroundResource(2131231540);
                plans.monthlyPlan.setBackgroundResource(2131231434);
                plans.yearlyPlan.setBackgroundResource(2131231540);
                Resources resources = this.screen.getResources();
                Drawable checkedIcon = resources.getDrawable(2131231433, null);
                plans.monthlyCheck.setImageDrawable(checkedIcon);
                Drawable blankIcon = this.screen.getResources().getDrawable(2131231539, null);
                plans.weeklyCheck.setImageDrawable(blankIcon);
                Drawable otherBlankIcon = this.screen.getResources().getDrawable(2131231539, null);
                plans.yearlyCheck.setImageDrawable(otherBlankIcon);
                break;
            }
            default: {
                int flag = InappScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // Same steps as the weekly case, with yearly as the chosen row. Any unexpected
                // type code also ends up here.
                this.screen.subscriptionProductId = "protectivescreen_yearly_subscription";
                InappScreenBinding plans = this.binding;
                plans.weeklyPlan.setBackgroundResource(2131231540);
                plans.monthlyPlan.setBackgroundResource(2131231540);
                plans.yearlyPlan.setBackgroundResource(2131231434);
                Resources resources = this.screen.getResources();
                Drawable checkedIcon = resources.getDrawable(2131231433, null);
                plans.yearlyCheck.setImageDrawable(checkedIcon);
                Drawable blankIcon = this.screen.getResources().getDrawable(2131231539, null);
                plans.weeklyCheck.setImageDrawable(blankIcon);
                Drawable otherBlankIcon = this.screen.getResources().getDrawable(2131231539, null);
                plans.monthlyCheck.setImageDrawable(otherBlankIcon);
                break;
            }
        }
    }
}
