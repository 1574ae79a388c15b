/*
 * Provides three no-argument lambdas for the in-app purchase screen, with kind choosing which one
 * runs. Kind 0 inflates the screen's layout and builds an InappScreenBinding, failing fast if any
 * expected view is absent. Kind 1 reports whether the launch intent carried the "fromSplash" flag.
 * Any other kind starts a subscription purchase for the product id the screen holds at that
 * moment. The setup coroutine passes kind 2 as the debounced subscribe action, and each call runs
 * its body again without caching a result.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.SubscriptionActivity;
import binding.InappScreenBinding;
import com.example.screenguard.R;
import com.example.screenguard.activities.InappScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.ViewUtils;

public final class InappScreenLambda extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * The screen every kind works on: its inflater for kind 0, its intent for kind 1, and its
     * product id and purchase callbacks for the default branch.
     */
    public final InappScreen screen;

    public InappScreenLambda(InappScreen inappScreen, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.screen = inappScreen;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own cases, so kind 2 and any other value all run the purchase
        // branch.
        switch (this.kind) {
            case 0:
                // Binds every required view; a missing one is reported by its resource name.
                View inflate = this.screen.getLayoutInflater().inflate(R.layout.activity_screen_inapp, null, false);
                // i is set to each id just before that view is looked up, so when a lookup returns
                // null, i still names the view that failed. Inflating with a null parent and
                // attachToRoot false leaves the tree detached, so whoever uses the binding
                // attaches it.
                int i = R.id.img_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(R.id.img_close, inflate);
                if (appCompatImageView != null) {
                    i = R.id.img_settings;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(R.id.img_settings, inflate);
                    if (appCompatImageView2 != null) {
                        i = R.id.inAppBackgrounds;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewUtils.findChildViewById(R.id.inAppBackgrounds, inflate);
                        if (appCompatImageView3 != null) {
                            i = R.id.inapp_new_theme;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewUtils.findChildViewById(R.id.inapp_new_theme, inflate);
                            if (appCompatImageView4 != null) {
                                i = R.id.l1;
                                // Some views, like this one, are only checked for presence and are
                                // not stored in the binding, but removing them from the layout
                                // still makes the build throw.
                                if (((LinearLayout) ViewUtils.findChildViewById(R.id.l1, inflate)) != null) {
                                    i = R.id.llToolbar;
                                    TextView textView = (TextView) ViewUtils.findChildViewById(R.id.llToolbar, inflate);
                                    if (textView != null) {
                                        i = R.id.m1;
                                        if (((TextView) ViewUtils.findChildViewById(R.id.m1, inflate)) != null) {
                                            i = R.id.m2;
                                            if (((TextView) ViewUtils.findChildViewById(R.id.m2, inflate)) != null) {
                                                i = R.id.m3;
                                                if (((AppCompatImageView) ViewUtils.findChildViewById(R.id.m3, inflate)) != null) {
                                                    i = R.id.monthly_layout;
                                                    if (((LinearLayout) ViewUtils.findChildViewById(R.id.monthly_layout, inflate)) != null) {
                                                        i = R.id.no_ads_txt;
                                                        if (((LinearLayout) ViewUtils.findChildViewById(R.id.no_ads_txt, inflate)) != null) {
                                                            i = R.id.prt;
                                                            if (((LinearLayout) ViewUtils.findChildViewById(R.id.prt, inflate)) != null) {
                                                                i = R.id.protectionLayout;
                                                                if (((LinearLayout) ViewUtils.findChildViewById(R.id.protectionLayout, inflate)) != null) {
                                                                    i = R.id.s1;
                                                                    if (((TextView) ViewUtils.findChildViewById(R.id.s1, inflate)) != null) {
                                                                        i = R.id.s2;
                                                                        TextView textView2 = (TextView) ViewUtils.findChildViewById(R.id.s2, inflate);
                                                                        if (textView2 != null) {
                                                                            i = R.id.subcriptionGoPremiumText;
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(R.id.subcriptionGoPremiumText, inflate);
                                                                            if (constraintLayout != null) {
                                                                                i = R.id.tvAllThemesDescription;
                                                                                TextView textView3 = (TextView) ViewUtils.findChildViewById(R.id.tvAllThemesDescription, inflate);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.tvAllThemesTitle;
                                                                                    if (((TextView) ViewUtils.findChildViewById(R.id.tvAllThemesTitle, inflate)) != null) {
                                                                                        i = R.id.tvFuturePriceMy;
                                                                                        if (((TextView) ViewUtils.findChildViewById(R.id.tvFuturePriceMy, inflate)) != null) {
                                                                                            i = R.id.txt1;
                                                                                            TextView textView4 = (TextView) ViewUtils.findChildViewById(R.id.txt1, inflate);
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.txt2;
                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findChildViewById(R.id.txt2, inflate);
                                                                                                if (constraintLayout2 != null) {
                                                                                                    i = R.id.txt3;
                                                                                                    if (((TextView) ViewUtils.findChildViewById(R.id.txt3, inflate)) != null) {
                                                                                                        i = R.id.txt4;
                                                                                                        TextView textView5 = (TextView) ViewUtils.findChildViewById(R.id.txt4, inflate);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.txt5;
                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewUtils.findChildViewById(R.id.txt5, inflate);
                                                                                                            if (constraintLayout3 != null) {
                                                                                                                // The root is cast to ScrollView, so the layout's
                                                                                                                // top element must be one. The thirteen arguments
                                                                                                                // are positional and must follow the order of
                                                                                                                // InappScreenBinding's constructor.
                                                                                                                return new InappScreenBinding((ScrollView) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, textView, textView2, constraintLayout, textView3, textView4, constraintLayout2, textView5, constraintLayout3);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This line runs only after some lookup returned null. For example, if R.id.m2 is
                // absent, i holds that id and the message ends with its full resource name.
                String resourceName = inflate.getResources().getResourceName(i);
                // Failing here when the binding is built keeps a missing view from turning into a
                // null field that would break later, far from its cause.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Returns false when the intent has no "fromSplash" extra.
                return Boolean.valueOf(this.screen.getIntent().getBooleanExtra("fromSplash", false));
            default:
                // The shared SubscriptionActivity is created on the first purchase, and later
                // purchases reuse the same instance.
                if (SubscriptionActivity.INSTANCE == null) {
                    SubscriptionActivity.INSTANCE = new SubscriptionActivity();
                }
                SubscriptionActivity subscriptionActivity = SubscriptionActivity.INSTANCE;
                Intrinsics.checkNotNull(subscriptionActivity);
                InappScreen inappScreen = this.screen;
                // The product id is read at click time, not at setup, so a plan chosen after the
                // screen opened is the one bought.
                String productId = inappScreen.subscriptionProductId;
                // A null product id throws here, before subscribe is reached.
                Intrinsics.checkNotNullParameter(productId, "subsId");
                // Connects the client (listener: the purchases handler) and starts the chosen plan's purchase flow.
                subscriptionActivity.subscribe(inappScreen, productId, inappScreen);
                // Returns Unit so that the lambda fits Function0 as a click action.
                return Unit.INSTANCE;
        }
    }
}
