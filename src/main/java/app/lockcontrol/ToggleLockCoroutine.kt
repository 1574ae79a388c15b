package app.lockcontrol

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.content.Intent
import com.example.screenguard.activities.appLock.AppLockActivity
import com.example.screenguard.activities.setupNewPassword.SetUpNewPassActivity
import com.example.screenguard.utils.`MyPrefs$getPackages$type$1`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppData
import R4.m_2

suspend fun toggleLockCoroutine(
    list: ArrayList<AppData>,
    isChecked: Boolean,
    adapter: AppLockAdapter,
    lockedList: ArrayList<AppData>,
    appInfo: ApplicationInfo,
    listCopy: ArrayList<AppData>
) {
    // The list is emptied before the locked apps are loaded again on the IO dispatcher.
    list.clear()
    list.removeAll(I5.g_2.s0(list))
    withContext(Dispatchers.IO) {
        addLockedAppsCoroutine(adapter, listCopy)
    }
    if (!isChecked) {
        // Only the first entry with the same package is unlocked and saved.
        for (item in lockedList) {
            if (item.packageName == appInfo.packageName) {
                item.isLocked = false
                com.bumptech.glide.d_2.D(adapter.context, "KEY_LIST_APP_LOCK", item)
                break
            }
        }
        // The adapter context must be an AppLockActivity here, or the cast fails.
        val activity = adapter.context as AppLockActivity
        activity.loadInstalledApps(activity.getPackageList())
    } else {
        com.bumptech.glide.d_2.c = com.bumptech.glide.d_2.o(adapter.context)
        val lockArrayList = m_2().b(com.bumptech.glide.d_2.c!!.getString("KEY_LIST_APP_LOCK", null),
                `MyPrefs$getPackages$type$1`().type
            ) as ArrayList<AppData>?
        val context = adapter.context
        // With no stored lock list, or with the app missing from lockedList, nothing is marked.
        // The password setup screen opens with the package under "appPkg" instead.
        if (lockArrayList != null) {
            val item = lockedList.firstOrNull { it.packageName == appInfo.packageName }
            if (item == null) {
                val intent = Intent(context, SetUpNewPassActivity::class.java)
                val bundle = Bundle()
                bundle.putString("appPkg", appInfo.packageName)
                intent.putExtras(bundle)
                context.startActivity(intent)
                return
            } else {
                // An app already in lockedList is locked again without a new password setup.
                item.isLocked = true
                com.bumptech.glide.d_2.D(context, "KEY_LIST_APP_LOCK", item)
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
