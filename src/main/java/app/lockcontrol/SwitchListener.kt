/*
 * Routes a switch change by kind. Kind 0 is the app-lock master switch: a user tap walks a
 * permission chain (camera and images or storage, notifications, overlay, usage access) and calls
 * toggleAppLock only when every step is already granted. Before serviceCheckEnabled is set, a
 * change only syncs the switch with the real lock state. Kind 1 passes one app's lock change to
 * LoadAppsCoroutine. Any other kind adds or removes one package in the stored hide list and
 * repopulates the HideOverlayActivity.
 */
package app.lockcontrol

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.CompoundButton
import app.adapters.AppListAdapter
import com.example.screenguard.Services.MutualService
import com.example.screenguard.activities.HideOverlayActivity
import com.example.screenguard.activities.appLock.AppLockActivity
import com.example.screenguard.utils.`PackageListType`
import binding.ActivityAppLockBinding
import model.AppData
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.example.screenguard.utils.MyPrefs
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * owner and payload are untyped and cast per kind: kind 0 needs AppLockActivity and
 * ActivityAppLockBinding, kind 1 AppLockAdapter and ApplicationInfo, and other kinds
 * ApplicationInfo and AppListAdapter, the reverse order of kind 1. A mismatch throws
 * ClassCastException.
 */
class SwitchListener(private val kind: Int, private val owner: Any, private val payload: Any) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * button is dereferenced with !! in every branch except the kind-0 sync branch, so a null
     * button throws there.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (kind) {
            0 -> {
                val activity = owner as AppLockActivity
                val binding = payload as ActivityAppLockBinding
                if (activity.serviceCheckEnabled) {
                    // isPressed filters out programmatic isChecked changes, such as the resyncs
                    // below, so they do not start the chain.
                    if (button!!.isPressed) {
                        // Android 13 and later check READ_MEDIA_IMAGES; older versions check
                        // READ_EXTERNAL_STORAGE and also request WRITE_EXTERNAL_STORAGE. A missing
                        // grant requests permissions and returns with the switch left as toggled,
                        // so the user has to tap again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(
                                    activity,
                                    "android.permission.CAMERA"
                                ) != 0 || ContextCompat.checkSelfPermission(
                                    activity,
                                    "android.permission.READ_MEDIA_IMAGES"
                                ) != 0
                            ) {
                                ActivityCompat.requestPermissions(
                                    activity,
                                    arrayOf(
                                        "android.permission.CAMERA",
                                        "android.permission.READ_MEDIA_IMAGES"
                                    ),
                                    111
                                )
                                return
                            }
                        } else if (ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.CAMERA"
                            ) != 0 || ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.READ_EXTERNAL_STORAGE"
                            ) != 0
                        ) {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(
                                    "android.permission.CAMERA",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                ),
                                111
                            )
                            return
                        }
                        // The chain reaches this point only with camera and media access granted.
                        // Missing notification permission resyncs the switch and asks for it
                        // through the activity's launcher; if it is granted but notifications are
                        // turned off, the tap does nothing more.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.POST_NOTIFICATIONS"
                            ) != 0
                        ) {
                            // The lock is on if the preference says so or the service is running
                            var running = activity
                                .getSharedPreferences("PREFS_AppLocker", 0)
                                .getBoolean("PREFS_AppLocker", false)
                            // The scan runs only when the preference is false. It walks every
                            // entry getRunningServices returns (Int.MAX_VALUE sets no cap) and
                            // stops at the first whose class name is MutualService's.
                            if (!running) {
                                val manager =
                                    activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                running = false
                                val it = manager.getRunningServices(Int.MAX_VALUE).iterator()
                                while (it.hasNext()) {
                                    if (MutualService::class.java.name == it.next().service.className) {
                                        running = true
                                        break
                                    }
                                }
                            }
                            // Setting isChecked here undoes the user's toggle, so the switch shows
                            // the actual state while notification permission is pending.
                            binding.includedLayout.lockSwitch.isChecked = running
                            activity.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        } else if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                            // Overlay permission is checked before usage access; each missing one
                            // opens its settings screen with the activity's request code and
                            // leaves the switch as toggled.
                            if (!Settings.canDrawOverlays(activity)) {
                                activity.startActivityForResult(
                                    Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                                    ), activity.REQUEST_OVERLAY
                                )
                            } else if (activity.hasUsageAccess()) {
                                activity.toggleAppLock()
                            } else {
                                activity.startActivityForResult(
                                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                                    activity.REQUEST_USAGE_ACCESS
                                )
                            }
                        }
                    }
                } else {
                    // The lock is on if the preference says so or the service is running
                    var running = activity
                        .getSharedPreferences("PREFS_AppLocker", 0)
                        .getBoolean("PREFS_AppLocker", false)
                    if (!running) {
                        val manager =
                            activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        running = false
                        val it = manager.getRunningServices(Int.MAX_VALUE).iterator()
                        while (it.hasNext()) {
                            if (MutualService::class.java.name == it.next().service.className) {
                                running = true
                                break
                            }
                        }
                    }
                    // Setting isChecked can fire this listener again. Because serviceCheckEnabled
                    // is still false at that point, the nested call also lands here and only
                    // repeats the sync.
                    binding.includedLayout.lockSwitch.isChecked = running
                    activity.serviceCheckEnabled = true
                }
            }

            1 -> {
                val adapter = owner as AppLockAdapter
                val appInfo = payload as ApplicationInfo
                if (button!!.isPressed) {
                    // The fresh Main-dispatcher scope has no parent job, so this work is not
                    // cancelled with the activity.
                    CoroutineScope(Dispatchers.Main).launch {
                        LoadAppsCoroutine(adapter, checked, appInfo, null).invoke(this, null)
                    }
                }
            }

            else -> {
                val appInfo = owner as ApplicationInfo
                val adapter = payload as AppListAdapter
                if (button!!.isPressed) {
                    val app = AppData(appInfo.packageName, true, "")
                    val ctx = adapter.context
                    if (checked) {
                        MyPrefs.addPackage(
                            ctx,
                            "KEY_LIST_APP_HIDE_SHOW",
                            app
                        )
                    } else {
                        Log.e("TAG", "removePackage: PackageName " + app.packageName)
                        MyPrefs.preferences = MyPrefs.getPreferences(ctx)
                        MyPrefs.preferences = MyPrefs.getPreferences(ctx)
                        // A missing key gives a null string, for which Gson returns null, so the
                        // else branch stores an empty list.
                        var list = Gson().fromJson<ArrayList<AppData>?>(
                            MyPrefs.preferences!!.getString(
                                "KEY_LIST_APP_HIDE_SHOW",
                                null
                            ), `PackageListType`().type
                        ) as ArrayList<AppData>?
                        if (list != null) {
                            val size = list.size
                            // Only the first entry with the same package name, compared
                            // case-sensitively, is removed. The break matters: size was read
                            // before the loop, so after removing index 1 of 3, going on to i = 2
                            // would read past the end.
                            for (i in 0 until size) {
                                if (app.packageName.equals(list[i].packageName, false)) {
                                    Log.e("TAG", "removePackage: newList not NULL " + list[i].packageName)
                                    list.removeAt(i)
                                    break
                                }
                            }
                        } else {
                            list = ArrayList()
                            Log.e("TAG", "removePackage: newList NULL")
                        }
                        val json = Gson().toJson(list)
                        val editor = MyPrefs.preferences!!.edit()
                        editor.putString("KEY_LIST_APP_HIDE_SHOW", json)
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor.apply()
                    }
                    // Both add and remove end by rebuilding the list from getHiddenPackages; the
                    // adapter's context must be a HideOverlayActivity.
                    val hideOverlayActivity = ctx as HideOverlayActivity
                    hideOverlayActivity.populateApps(hideOverlayActivity.getHiddenPackages())
                }
            }
        }
    }
}
