package app.callbacks;

// Not built (listed in build-excludes.txt). The library branches of SplashTaskRunnable.run, moved
// here unchanged: ResourcesCompat.FontCallback, AppLovin SDK (not served) and Material
// SideSheetBehavior (material >= 1.8, beyond the served 1.4.0; private fields) runnables.

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

final class SplashTaskRunnableLibraryCases {
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (kind) {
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
