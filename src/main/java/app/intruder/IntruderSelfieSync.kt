/*
 * Resolves URIs for the selfie files on the IO dispatcher, then starts a clearing coroutine on the
 * main dispatcher over paths.
 */
package app.intruder

import android.net.Uri
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class IntruderSelfieSync(
    private val files: ArrayList<File?>,
    private val activity: IntruderSelfieActivity,
    private val selfies: ArrayList<File?>,
    private val paths: ArrayList<Uri?>
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ResolveFileUrisCoroutine(null, selfies, activity, paths).invoke(this, null)
        }
        // A fresh scope is used, so run returns without waiting for the clear step, and that step
        // is not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            ClearSelfiesCoroutine(null, activity, paths).invoke(this, null)
        }
    }
}
