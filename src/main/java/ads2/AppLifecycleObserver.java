/*
 * On each onStart of the observed lifecycle, decides whether the App's AppAdsManager shows an
 * app-open ad over the current screen. A tracked fragment takes priority: its simple class name is
 * checked against excludedFragments, and the activity-level exclusions are then skipped. With no
 * fragment, splash and the two transparent service screens are skipped by type, and the activity's
 * local class name is checked against excludedActivities. Nothing happens when the manager or the
 * current activity is null.
 */
package ads2;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.screenguard.Ads.App;
import com.example.screenguard.Services.SelfiTransparentView;
import com.example.screenguard.Services.ServiceTransparentActivity;
import com.example.screenguard.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.ArrayList;

import ads.AppAdsManager;
import kotlin.collections.CollectionsKt;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {


    public AppLifecycleObserver(final App app) {
        this.app = app;
    }

    public final App app;

    // Shows the app-open ad unless the current fragment or activity is excluded.
    public final void onStart(LifecycleOwner owner) {
        final App app = App.instance;
        Log.e("TAG", "App Start ");
        App current = this.app;
        AppAdsManager manager = current.adManager;
        if (manager != null) {
            Activity activity = (Activity) manager.currentActivity;
            // The ad SDK's own AdActivity never gets an app-open ad shown on top of it.
            if (activity != null && !(activity instanceof AdActivity)) {
                Fragment fragment = (Fragment) manager.currentFragment;
                if (fragment != null) {
                    ArrayList excludedFragments = manager.excludedFragments;
                    String fragmentName = null;
                    // A null list excludes nothing. Example: with excludedFragments holding
                    // "HomeFragment" and a current fragment of class HomeFragment, contains is
                    // true and no ad is shown.
                    if (excludedFragments == null || !CollectionsKt.contains(excludedFragments, fragment != null ? fragment.getClass().getSimpleName() : null)) {
                        AppAdsManager nameSource = current.adManager;
                        if (nameSource != null) {
                            // currentFragment is read again only for the log line; the name stays
                            // null if it has been cleared meanwhile.
                            Fragment currentFragment = (Fragment) nameSource.currentFragment;
                            if (currentFragment != null) {
                                fragmentName = currentFragment.getClass().getSimpleName();
                            }
                        }
                        Log.e("TAG", "App Start Fragment " + fragmentName);
                        AppAdsManager adManager = current.adManager;
                        if (adManager != null) {
                            adManager.showAppOpenAd(activity);
                        }
                    }
                } else if (activity instanceof SplashActivity == false && activity instanceof ServiceTransparentActivity == false && activity instanceof SelfiTransparentView == false) {
                    Log.e("TAG", "App Start Activity" + activity.getLocalClassName());
                    AppAdsManager listSource = current.adManager;
                    if (listSource != null) {
                        ArrayList excludedActivities = listSource.excludedActivities;
                        // getLocalClassName drops the app's package prefix, so entries must use
                        // that shortened form to match.
                        if (excludedActivities != null && excludedActivities.contains(activity.getLocalClassName())) {
                            return;
                        }
                    }
                    AppAdsManager adManager = current.adManager;
                    if (adManager != null) {
                        adManager.showAppOpenAd(activity);
                    }
                }
            }
        }
    }

    /**
     * Only reads App.instance; no ad state changes when the observed lifecycle stops.
     */
    public final void onStop(LifecycleOwner owner) {
        final App app = App.instance;
    }
}
