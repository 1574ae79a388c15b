package extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.biometric.BiometricManager
import com.example.screenguard.R
import util.ViewUtils

/** The app's Kotlin helpers for the App Lock screen. */

fun getStringRes(context: Context, id: Int): String = ViewUtils.getStringRes(context, id)

/** Battery level in percent (0-100). */
fun getBatteryPercentage(context: Context): Int = ViewUtils.getBatteryLevel(context)

/** True when the device can authenticate with a fingerprint (hardware present). */
fun isFingerprintSupported(context: Context): Boolean {
    val status = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
}

/** Tells the user the battery is below the level that app locking needs. */
fun showBatteryWarning(activity: Activity) {
    ViewUtils.showLowBatteryDialog(activity)
}

/** A message with a button that opens this app's system settings page. */
fun Activity.showDialogMessage(message: String) {
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.settings) { _, _ ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
