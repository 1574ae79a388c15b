/*
 * After a six-second delay, checks whether the cached promo image at bannerIndex has been
 * downloaded under BannerAd. If it has, the banner layout is shown and filled. Otherwise the
 * layout is hidden and the missing download is logged.
 */
package app.callbacks

import android.util.Log
import android.view.View
import app.dialog.FileChecks
import ads2.AdDisplayHelper
import com.example.screenguard.Ads.App
import com.example.screenguard.activities.HomeScreen
import kotlinx.coroutines.delay

internal suspend fun HomeScreen.promoBannerLoader() {
    delay(6000)

    // The !! uses below rely on primaryCache having passed this non-null check on the same
    // condition.
    if (FileChecks.primaryCache?.getImageName() != null &&
        FileChecks.hasDownloadedFile(
            this,
            FileChecks.primaryCache!!.getImageName()?.get(bannerIndex),
            "BannerAd"
        )
    ) {
        this.binding.bannerLayout.visibility = View.VISIBLE
        AdDisplayHelper
            .showBanner(
                this.binding.bannerImage,
                bannerIndex, FileChecks.primaryCache!!, this.binding.bannerText,
                "homScrn_PromBN_Ad", this
            )
    } else {
        this.binding.bannerLayout.visibility = View.GONE
        Log.d("BN_Ad", "PROM_BN_AD_DOWNLOAD: false ")
    }
}
