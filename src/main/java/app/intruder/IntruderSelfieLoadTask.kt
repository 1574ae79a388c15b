/*
 * Lists the selfie files on the IO dispatcher, then, on the caller's context, shows the list
 * adapter or the empty view depending on selfieFiles. When more than two selfies exist, it starts
 * ad work. If the user came from home, it requests consent with a mode-1 callback, which fetches
 * remote config and then loads ads. Otherwise it runs the native ad coroutine directly.
 */
package app.intruder

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity
import binding.IntruderSelfieBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class IntruderSelfieLoadTask(
    private val activity: IntruderSelfieActivity,
    private val file: File
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ListFilesCoroutine(null, activity, file).invoke(this, null)
        }
        val curBind = activity.binding as IntruderSelfieBinding
        if (activity.selfieFiles.size > 0) {
            curBind.emptyView.visibility = View.GONE
            curBind.selfieList.adapter = activity.getScreenBinding()
        } else {
            curBind.emptyView.visibility = View.VISIBLE
        }

        if (activity.selfieFiles.size > 2) {
            activity.lifecycleScope.launch {
                // cameFromHome must already hold a value here, since the !! throws on null.
                if (activity.cameFromHome.value!!) {
                    (activity.application as App).adManager?.requestConsent(
                        activity, IntruderSelfieCallback(
                            activity, 1
                        )
                    )
                } else {
                    activity.lifecycleScope.launch {
                        NativeAdCoroutine(activity, null).invoke(this, null)
                    }
                }
            }
        }
    }
}
