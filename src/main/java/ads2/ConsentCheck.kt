/*
 * Runs AdCacheClearer on the IO dispatcher, waits for it, then reports true to onResult unless
 * that call throws.
 */
package ads2

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentCheck(
    private val onResult: (Boolean) -> Unit,
    private val activity: Activity,
    private val downloader: AdDisplayHelper
) {
    suspend fun check() {
        withContext(Dispatchers.IO) {
            AdCacheClearer(null, downloader, activity).invoke(this, null)
        }
        onResult(true)
    }
}
