/*
 * Reads a JSON array of file entries from configUrl and treats each PNG entry with a plain file
 * name as an icon ad. It adds the name to FileChecks.secondaryCache and downloads the file into
 * "IconAd" unless it is already there. The shared loadedFlag is never set here, only cleared on a
 * failed download, a non-success status or any exception. Whatever the outcome,
 * PromoIcDownloadCoroutine then runs on the main dispatcher with callback and a copy of the flag.
 */
package ads2

import android.content.Context
import app.dialog.FileChecks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

class IconAdDownloader(
    private val configUrl: String,
    private val context: Context,
    private val downloader: AdDisplayHelper,
    private val loadedFlag: Ref.BooleanRef,
    private val callback: PromoPrefsSetter
) {

    suspend fun download() {
        try {
            val client = OkHttpClient()
            val request = Request.Builder().url(configUrl).build()
            // This is a blocking call; the response is read on whatever thread runs this
            // coroutine.
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                val jsonArray = JSONArray(response.body?.string())
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val fileName = jsonObject.getString("name")
                    val downloadUrl = jsonObject.getString("download_url")

                    // A name such as "icon.png" passes, while "icon.webp" or "a\icon.png" is
                    // ignored, so no entry can name a file outside the folder.
                    if (fileName.endsWith(".png") && !fileName.contains('/') && !fileName.contains('\\')) {
                        val secondaryCache = FileChecks.secondaryCache
                        val iconAdNames = secondaryCache?.imageName
                        if (iconAdNames != null) {
                            if (!iconAdNames.contains(fileName)) {
                                iconAdNames.add(fileName)
                            }
                        } else {
                            // Only reached when the cache has no name list; if secondaryCache is
                            // null the name is not recorded anywhere.
                            FileChecks.secondaryCache?.setImageName(ArrayList(listOf(fileName)))
                        }

                        if (!FileChecks.hasDownloadedFile(context, fileName, "IconAd")) {
                            val downloadSuccess = withContext(Dispatchers.IO) {
                                DownloadFileCoroutine(downloadUrl, context, "IconAd", fileName, null).invoke(this, null) as Boolean
                            }
                            // The first failed download stops the loop, so later entries are
                            // neither recorded nor downloaded.
                            if (!downloadSuccess) {
                                loadedFlag.element = false
                                break
                            }
                        }
                    }
                }
            } else {
                // An HTTP error clears the flag, as does an exception.
                response.close()
                loadedFlag.element = false
            }
        } catch (e: Exception) {
            loadedFlag.element = false
            e.printStackTrace()
        }

        withContext(Dispatchers.Main) {
            // The ObjectRef receives the value the flag holds now, not a live link to loadedFlag.
            PromoIcDownloadCoroutine(
                callback,
                Ref.ObjectRef<Any?>().apply { element = loadedFlag.element }, null
            ).invoke(this, null)
        }
    }
}
