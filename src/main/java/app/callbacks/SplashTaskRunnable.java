package app.callbacks;

import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.example.screenguard.activities.SplashActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.text.MessageFormat;

/**
 * Runs one of six actions chosen by kind. The target must have the type that kind expects, or the
 * cast throws ClassCastException.
 */
public final class SplashTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The parameter order is value, index, target, and index is stored as kind.
     */
    public SplashTaskRunnable(int value, int index, Object target) {
        this.kind = index;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                int i = SplashActivity.ZERO_INDEX;
                SplashActivity splashActivity = (SplashActivity) target;
                U5.h_2.e(splashActivity, "this$0");
                // The percentage is value / 2 using integer division, so a value of 125 shows
                // "62%".
                splashActivity.getBinding().percentText.setText(splashActivity.getResources().getString(2132017484) + " " + MessageFormat.format("{0}%", Integer.valueOf(value / 2)));
                return;
            case 1:
                ((L.b_2) target).i(value);
                return;
            case 2:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) target, value);
                return;
            case 3:
                com.applovin.impl.sdk.h_2.b((com.applovin.impl.sdk.h_2.a_2) target, value);
                return;
            case 4:
                MaxAdPlacer.a((MaxAdPlacer) target, value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // If p returns no view, nothing is done.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.t(view, false, value);
                    return;
                }
                return;
        }
    }
}
