/*
 * Deletes intruder selfies through a MediaStore delete request. First, on the IO dispatcher, it
 * runs the URI-resolving coroutine over selfies and paths. Then, back on the caller's context, it
 * launches the system confirmation through the activity's permission launcher if uris is not
 * empty, and otherwise shows a failure toast.
 */
package app.intruder

import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import com.example.screenguard.R
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import util.ViewUtils

class IntruderSelfieDeleteTask(
    private val uris: ArrayList<Uri>,
    private val activity: IntruderSelfieActivity,
    private val selfies: ArrayList<File?>,
    private val paths: ArrayList<Uri?>
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ResolveSelfieUrisCoroutine(null, selfies, activity, paths).invoke(this, null)
        }
        // An empty list ends in the toast and never reaches createDeleteRequest.
        if (uris.size > 0) {
            // MediaStore.createDeleteRequest exists only from API level 30.
            val intentSender =
                MediaStore.createDeleteRequest(activity.contentResolver, uris).intentSender
            activity.permissionLauncher.launch(
                IntentSenderRequest.Builder(intentSender).build()
            )
        } else {
            ViewUtils.showToast(activity, ViewUtils.getLocalizedString(activity, R.string.failed_to_delete_files))
        }
    }
}
