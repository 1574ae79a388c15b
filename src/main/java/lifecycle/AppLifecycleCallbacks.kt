/*
 * Tracks the foreground activity and fragment by writing them into the shared AppAdsManager.
 * Activity start and resume set currentActivity, fragment resume and pause set or clear
 * currentFragment, and destroying the current activity clears both. The fragment callbacks are
 * registered when each FragmentActivity is created, so fragments of other activity types are never
 * tracked.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ads.AppAdsManager

/**
 * Keeps the ad manager's currentActivity (and the resumed fragment of it, as currentFragment),
 * which the app-open ad and the screens' ad steps read.
 */
class AppLifecycleCallbacks(private val manager: AppAdsManager) : Application.ActivityLifecycleCallbacks {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            manager.currentFragment = f
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            // This clears only if the paused fragment is still the current one, so a late pause
            // after another fragment resumed keeps the newer value.
            if (manager.currentFragment === f) manager.currentFragment = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // With false, only fragments of this manager are reported, not nested child fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        manager.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        manager.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means that destroying an older activity after a newer one has started
        // leaves the newer reference in place.
        if (manager.currentActivity === activity) {
            manager.currentActivity = null
            manager.currentFragment = null
        }
    }
}
