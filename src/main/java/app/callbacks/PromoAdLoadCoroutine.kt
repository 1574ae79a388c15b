/*
 * Reads two promotion lists stored as JSON in ad manager prefs, caches each list and its first
 * entry in FileChecks, then asks the display helper to load ads. Each list is parsed in its own
 * try block, so a bad banner string leaves the icon list unaffected.
 */
package app.callbacks

import android.util.Log
import app.dialog.FileChecks
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.SplashActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import promotion.PromotionModel
import util.ViewUtils

suspend fun promoAdLoadCoroutine(activity: SplashActivity) {
    // Offline, nothing is parsed and loadAds is not called.
    if (!ViewUtils.isNetworkAvailable(activity)) return

    val appRef = activity.application as App
    val manager = appRef.adManager

    // A null manager yields an empty string, which the checks below treat like a missing value.
    val bannerId = manager?.getPref("promotional_banner_ad_id") ?: ""
    val iconId = manager?.getPref("promotional_icon__ad_id") ?: ""

    val typeToken = object : TypeToken<List<PromotionModel>>() {}.type

    Log.e("TAG", "promBnAdresult: $bannerId")
    Log.e("TAG", "promotional_icon__ad_id: $iconId")

    // Banner list parsing
    when {
        // Both an empty string and "//" count as no data; anything else goes to Gson.
        bannerId.isNotEmpty() && bannerId != "//" -> {
            try {
                val parsed: List<PromotionModel>? = Gson().fromJson(bannerId, typeToken)
                // An empty array or a JSON null leaves the earlier FileChecks values in place.
                if (!parsed.isNullOrEmpty()) {
                    Log.e("TAG", "promBnAdList.size: ${parsed.size}")
                    FileChecks.pendingFiles = parsed
                    FileChecks.primaryCache = parsed[0]
                } else {
                    Log.e("promBnAd", "Parsed promotion lists are null or empty.")
                }
            } catch (e: Exception) {
                Log.e("promBnAd", "Error parsing JSON: ${e.message}")
            }
        }

        else -> Log.e("promBnAd", "Ad results are null or empty.")
    }

    // Icon list parsing
    when {
        iconId.isNotEmpty() && iconId != "//" -> {
            try {
                val parsed: List<PromotionModel>? = Gson().fromJson(iconId, typeToken)
                if (!parsed.isNullOrEmpty()) {
                    Log.e("TAG", "promBnAdList.size: ${parsed.size}")
                    FileChecks.downloadedFiles = parsed
                    FileChecks.secondaryCache = parsed[0]
                } else {
                    Log.e("promIcAd", "Parsed promotion lists are null or empty.")
                }
            } catch (e: Exception) {
                Log.e("promIcAd", "Error parsing JSON: ${e.message}")
            }
        }

        else -> Log.e("promIcAd", "Ad results are null or empty.")
    }

    // Runs whether or not either list parsed.
    App.getAdDisplayHelper().loadAds(activity, NoOpBooleanCallback.ignoreThird)
}
