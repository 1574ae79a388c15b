/*
 * Refreshes the lock screen's app list. A LoadLockedAppsCoroutine step over the installed and
 * locked lists runs on the IO dispatcher, then the adapter gets the full list and a mode-3
 * MultiTaskRunnable is posted to the list view's UI thread. saveListBlock wraps the call as a
 * launchable block.
 */
package app.lockcontrol

import app.callbacks.MultiTaskRunnable
import com.example.screenguard.activities.appLock.AppLockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppData

suspend fun saveListCoroutine(
    activity: AppLockActivity,
    list: ArrayList<AppData>,
    installedList: ArrayList<AppData>,
    lockedList: ArrayList<AppData>
) {
    withContext(Dispatchers.IO) {
        LoadLockedAppsCoroutine(null, activity, installedList, lockedList).invokeSuspend(Unit)
    }
    (activity.lazyPinView.value as AppLockAdapter).apps = list
    activity.binding.listApp.post(
        MultiTaskRunnable(activity, 3)
    )
}

/** The coroutine block LaunchSetupCoroutine launches. */
fun saveListBlock(
    activity: AppLockActivity,
    list: ArrayList<AppData>,
    installedList: ArrayList<AppData>,
    lockedList: ArrayList<AppData>
): suspend CoroutineScope.() -> Unit = { saveListCoroutine(activity, list, installedList, lockedList) }
