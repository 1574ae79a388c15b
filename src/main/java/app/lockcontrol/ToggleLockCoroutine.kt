/*
 * Applies one app's lock switch change. It empties list and runs an AddLockedAppsCoroutine step
 * over listCopy on the IO dispatcher. Unlocking then marks the app's entry in lockedList unlocked,
 * saves it and reloads the installed apps. Locking marks an existing entry locked and saves it, or
 * opens SetUpNewPassActivity with the package name as appPkg when there is none. toggleLockBlock
 * wraps the call as a launchable block.
 */
package app.lockcontrol

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.content.Intent
import com.example.screenguard.activities.appLock.AppLockActivity
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity
import com.example.screenguard.utils.`PackageListType`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppData
import com.google.gson.Gson
import com.example.screenguard.utils.MyPrefs
import kotlinx.coroutines.CoroutineScope

suspend fun toggleLockCoroutine(
    list: ArrayList<AppData>,
    isChecked: Boolean,
    adapter: AppLockAdapter,
    lockedList: ArrayList<AppData>,
    appInfo: ApplicationInfo,
    listCopy: ArrayList<AppData>
) {
    list.clear()
    list.removeAll(list.toSet())
    withContext(Dispatchers.IO) {
        AddLockedAppsCoroutine(null, adapter, listCopy).invokeSuspend(Unit)
    }
    if (!isChecked) {
        // Only the first matching entry is saved, with isLocked false. If none matches, nothing is
        // saved but the installed list is still reloaded, which needs the adapter's context to be
        // an AppLockActivity.
        for (item in lockedList) {
            if (item.packageName == appInfo.packageName) {
                item.isLocked = false
                MyPrefs.addPackage(adapter.context, "KEY_LIST_APP_LOCK", item)
                break
            }
        }
        val activity = adapter.context as AppLockActivity
        activity.loadInstalledApps(activity.packageList)
    } else {
        MyPrefs.preferences = MyPrefs.getPreferences(adapter.context)
        // A missing KEY_LIST_APP_LOCK value makes Gson return null, which also leads to password
        // setup.
        val lockArrayList = Gson().fromJson<ArrayList<AppData>?>(MyPrefs.preferences!!.getString("KEY_LIST_APP_LOCK", null),
                `PackageListType`().type
            ) as ArrayList<AppData>?
        val context = adapter.context
        if (lockArrayList != null) {
            // The stored list only decides whether any lock list exists; the entry itself is
            // looked up in lockedList.
            val item = lockedList.firstOrNull { it.packageName == appInfo.packageName }
            if (item == null) {
                val intent = Intent(context, SetUpNewPassActivity::class.java)
                val bundle = Bundle()
                bundle.putString("appPkg", appInfo.packageName)
                intent.putExtras(bundle)
                context.startActivity(intent)
                return
            } else {
                item.isLocked = true
                MyPrefs.addPackage(context, "KEY_LIST_APP_LOCK", item)
            }
        } else {
            val intent = Intent(context, SetUpNewPassActivity::class.java)
            val bundle = Bundle()
            bundle.putString("appPkg", appInfo.packageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

/** The coroutine block LoadAppsCoroutine launches for one switch change. */
fun toggleLockBlock(
    list: ArrayList<AppData>,
    isChecked: Boolean,
    adapter: AppLockAdapter,
    lockedList: ArrayList<AppData>,
    appInfo: ApplicationInfo,
    listCopy: ArrayList<AppData>
): suspend CoroutineScope.() -> Unit = { toggleLockCoroutine(list, isChecked, adapter, lockedList, appInfo, listCopy) }
