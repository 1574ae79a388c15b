/*
 * Function0 with three behaviours chosen by mode. Mode 0 inflates the splash layout and builds its
 * binding, mode 1 calls SplashActivity.proceed, and any other mode calls finishLoading. Modes
 * other than 0 return Unit, while mode 0 returns the binding or throws.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.screenguard.activities.SplashActivity;

import binding.SplashBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.ViewUtils;

public final class SplashBindingFactory extends Lambda implements Function0 {
    public final int mode;
    public final SplashActivity activity;

    public SplashBindingFactory(SplashActivity splashActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Inflated with no parent, so the root comes back unattached to any view.
                View inflate = splashActivity.getLayoutInflater().inflate(2131558444, null, false);
                // i always holds the id currently being checked, so when a lookup fails the
                // exception names the first missing view.
                int i = 2131362011;
                View findChildView = ViewUtils.findChildView(2131362011, inflate);
                if (findChildView != null) {
                    i = 2131362326;
                    // The image, the linear layout and the first text view are only checked for
                    // presence. The binding keeps the root, the first child, the progress bar and
                    // the second text view.
                    if (((AppCompatImageView) ViewUtils.findChildView(2131362326, inflate)) != null) {
                        i = 2131362660;
                        if (((LinearLayout) ViewUtils.findChildView(2131362660, inflate)) != null) {
                            i = 2131362764;
                            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildView(2131362764, inflate);
                            if (progressBar != null) {
                                i = 2131363009;
                                if (((TextView) ViewUtils.findChildView(2131363009, inflate)) != null) {
                                    i = 2131363004;
                                    TextView textView = (TextView) ViewUtils.findChildView(2131363004, inflate);
                                    if (textView != null) {
                                        return new SplashBinding((ConstraintLayout) inflate, findChildView, progressBar, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the id left
                // in i into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                // Modes 1 and 2 build nothing and only forward to the activity.
                SplashActivity.proceed(splashActivity);
                return unit;
            default:
                int i3 = SplashActivity.ZERO_INDEX;
                splashActivity.finishLoading();
                return unit;
        }
    }
}
