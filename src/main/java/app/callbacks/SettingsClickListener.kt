/*
 * Routes taps on settings screen rows to an action picked by the kind code fixed at construction,
 * so each row gets its own listener instance. Kinds 1 to 4 hand a callback to the activity
 * adapter's showInterstitial, and that callback calls SettingsActivity.openSettingsItem with the
 * same code. Kind 3 first checks runtime camera and media or storage permissions, then the overlay
 * permission, and returns early when either is missing, so the user has to tap again after
 * granting. Kind 5 opens a vendor autostart screen chosen from the manufacturer name, and every
 * other kind asks to exempt the app from battery optimization.
 */
package app.callbacks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ads.InterstitialAdManager
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.SettingsActivity
import utils.AppUtils
import java.util.Locale

/**
 * target is both the Context for permission checks and the activity that launches every intent,
 * while kind alone decides which branch onClick takes.
 */
class SettingsClickListener(val target: SettingsActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 only closes the settings activity, which returns to whatever sits below it in
            // the back stack.
            0 -> {
                val flag = SettingsActivity.DEFAULT_FLAG
                target.finish()
            }
            1 -> {
                val flag = SettingsActivity.DEFAULT_FLAG
                val app = App.instance
                AppUtils.logEvent("SettingScreen", "HideApps_Click")
                // Because of the safe call, the tap is silently ignored while the adapter is null,
                // and openSettingsItem runs only when showInterstitial invokes the lambda.
                target.adapter?.let {
                    it.showInterstitial(false) { SettingsActivity.openSettingsItem(target, 1) }
                }
            }
            2 -> {
                val flag = SettingsActivity.DEFAULT_FLAG
                val app = App.instance
                AppUtils.logEvent("SettingScreen", "ChangePassword_Click")
                target.adapter?.let {
                    it.showInterstitial(false) { SettingsActivity.openSettingsItem(target, 2) }
                }
            }
            3 -> {
                val flag = SettingsActivity.DEFAULT_FLAG
                val sdkVersion = Build.VERSION.SDK_INT
                // spanCountInit doubles as the permission request code, so the activity's
                // permission result handling has to match on this same value to react to the
                // user's answer.
                val requestCode = target.spanCountInit
                // Camera and media permissions, then the overlay permission, must be granted before opening
                if (sdkVersion >= 33) {
                    val cameraPermission = ContextCompat.checkSelfPermission(target, android.Manifest.permission.CAMERA)
                    val imagesPermission = ContextCompat.checkSelfPermission(target, android.Manifest.permission.READ_MEDIA_IMAGES)
                    // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any nonzero value
                    // means at least one permission is missing, and the early return leaves the
                    // feature unopened on this tap.
                    if (cameraPermission != 0 || imagesPermission != 0) {
                        val perms = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
                        ActivityCompat.requestPermissions(target, perms, requestCode)
                        return
                    }
                    // Overlay access cannot be asked for through requestPermissions, so the user
                    // toggles it on a system screen scoped to this package, and the outcome comes
                    // back through onActivityResult with request code 111.
                    if (!Settings.canDrawOverlays(target)) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${target.getPackageName()}"))
                        target.startActivityForResult(intent, 111)
                        return
                    }
                } else {
                    val cameraPermission = ContextCompat.checkSelfPermission(target, android.Manifest.permission.CAMERA)
                    val storagePermission = ContextCompat.checkSelfPermission(target, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    if (cameraPermission != 0 || storagePermission != 0) {
                        // All three permissions are requested together, although only camera and
                        // read access were checked above.
                        val perms = arrayOf(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        ActivityCompat.requestPermissions(target, perms, requestCode)
                        return
                    }
                    if (!Settings.canDrawOverlays(target)) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${target.getPackageName()}"))
                        target.startActivityForResult(intent, 111)
                        return
                    }
                }
                // This is reached only when both runtime permissions and overlay access are
                // already granted for the current SDK branch.
                val app = App.instance
                AppUtils.logEvent("SettingScreen", "Intruder_Click")
                target.adapter?.let {
                    it.showInterstitial(false) { SettingsActivity.openSettingsItem(target, 3) }
                }
            }
            4 -> {
                val flag = SettingsActivity.DEFAULT_FLAG
                target.adapter?.let {
                    it.showInterstitial(false) { SettingsActivity.openSettingsItem(target, 4) }
                }
            }
            5 -> {
                val flag = SettingsActivity.DEFAULT_FLAG
                val manufacturer = Build.MANUFACTURER
                // Matching uses contains on the lowercased name with Locale.ROOT, and the first
                // branch that matches wins, so a manufacturer that matches none leaves this tap
                // doing nothing.
                val lower = manufacturer.lowercase(Locale.ROOT)
                // Open the vendor-specific autostart settings screen
                if (lower.contains("xiaomi")) {
                    // startActivity throws when the named component is not installed, and the
                    // catch absorbs that, so the tap just has no visible effect.
                    try {
                        val intent = Intent()
                        intent.setComponent(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))
                        target.startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (lower.contains("vivo")) {
                    try {
                        val intent = Intent()
                        intent.setComponent(ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"))
                        target.startActivity(intent)
                    } catch (e2: Exception) {
                        // Each failed launch falls through to the next known component for the
                        // same vendor, and the chain stops at the first one that starts.
                        try {
                            val intent = Intent()
                            intent.setComponent(ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"))
                            target.startActivity(intent)
                        } catch (e3: Exception) {
                            try {
                                val intent = Intent()
                                // setClassName with a package and class name builds the same
                                // explicit target as the setComponent calls above.
                                intent.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
                                target.startActivity(intent)
                            } catch (ex: Exception) {
                                e3.printStackTrace()
                            }
                        }
                    }
                } else if (lower.contains("oppo")) {
                    try {
                        val intent = Intent()
                        intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                        target.startActivity(intent)
                    } catch (e5: Exception) {
                        try {
                            val intent = Intent()
                            intent.setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")
                            target.startActivity(intent)
                        } catch (e6: Exception) {
                            try {
                                val intent = Intent()
                                intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")
                                target.startActivity(intent)
                            } catch (ex: Exception) {
                                ex
                            }
                        }
                    }
                } else if (lower.contains("oneplus")) {
                    // Only one component is tried for this vendor, so a failure here ends the
                    // attempt with no fallback.
                    try {
                        val intent = Intent()
                        intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")
                        target.startActivity(intent)
                    } catch (ex: Exception) {
                        ex
                    }
                }
            }
            else -> {
                val flag = SettingsActivity.DEFAULT_FLAG
                // Any kind outside 0 to 5 lands here, and the system service is cast directly to
                // PowerManager.
                val powerManager = target.getSystemService(Context.POWER_SERVICE) as PowerManager
                // The request is sent only when the package is not yet exempt, so tapping again
                // after the exemption is granted does nothing.
                if (!powerManager.isIgnoringBatteryOptimizations(target.getPackageName())) {
                    val intent = Intent()
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.setData(Uri.parse("package:" + target.packageName))
                    // The result returns with request code 111, the same code the overlay
                    // permission request uses.
                    target.startActivityForResult(intent, 111)
                }
            }
        }
    }
}
