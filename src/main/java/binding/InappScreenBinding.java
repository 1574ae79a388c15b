/*
 * Holds the premium screen's views as final fields for callers to read directly; it does no lookup
 * itself. Each constructor argument lands in a field by its position. Three plan containers are
 * stored twice, so firstPlanLayout and weeklyPlan, secondPlanLayout and monthlyPlan, and
 * thirdPlanLayout and yearlyPlan are the same view objects.
 */
package binding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the premium screen (R.layout.activity_screen_inapp), built by InappScreenLambda
 * case 0. Plan rows are also named weekly/monthly/yearlyPlan, their check marks weekly/monthly/yearlyCheck.
 */
public final class InappScreenBinding {
    public final ScrollView root;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView weeklyCheck;
    public final AppCompatImageView monthlyCheck;
    public final AppCompatImageView yearlyCheck;
    public final TextView subscribeButton;
    public final TextView privacyPolicyText;
    public final ConstraintLayout firstPlanLayout;
    public final ConstraintLayout weeklyPlan;
    public final TextView firstPlanText;
    public final TextView secondPlanText;
    public final ConstraintLayout secondPlanLayout;
    public final ConstraintLayout monthlyPlan;
    public final TextView thirdPlanText;
    public final ConstraintLayout thirdPlanLayout;
    public final ConstraintLayout yearlyPlan;

    /**
     * Parameter names don't describe the fields they fill: imgSettings becomes weeklyCheck,
     * llToolbar becomes subscribeButton, s2 becomes privacyPolicyText. A caller must pass views in
     * this order whatever the names say.
     */
    public InappScreenBinding(ScrollView root, AppCompatImageView imgClose, AppCompatImageView imgSettings,
                              AppCompatImageView inAppBackgrounds, AppCompatImageView inappNewTheme, TextView llToolbar,
                              TextView s2, ConstraintLayout subcriptionGoPremiumText, TextView tvAllThemesDescription,
                              TextView txt1, ConstraintLayout txt2, TextView txt4, ConstraintLayout txt5) {
        this.root = root;
        this.closeButton = imgClose;
        this.weeklyCheck = imgSettings;
        this.monthlyCheck = inAppBackgrounds;
        this.yearlyCheck = inappNewTheme;
        this.subscribeButton = llToolbar;
        this.privacyPolicyText = s2;
        // Both fields take the same ConstraintLayout, so a listener or visibility change made
        // through either one applies to the single view.
        this.firstPlanLayout = subcriptionGoPremiumText;
        this.weeklyPlan = subcriptionGoPremiumText;
        this.firstPlanText = tvAllThemesDescription;
        this.secondPlanText = txt1;
        this.secondPlanLayout = txt2;
        this.monthlyPlan = txt2;
        this.thirdPlanText = txt4;
        this.thirdPlanLayout = txt5;
        this.yearlyPlan = txt5;
    }
}
