/*
 * Runs the selfie-deleting coroutine over the given URIs on the IO dispatcher, then calls
 * loadSelfies only after that step has finished.
 */
package app.intruder

import android.net.Uri
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntruderSelfieRefresh(
    private val activity: IntruderSelfieActivity,
    private val selfies: ArrayList<Uri?>
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteSelfiesCoroutine(null, activity, selfies).invoke(this, null)
        }
        activity.loadSelfies()
    }
}
