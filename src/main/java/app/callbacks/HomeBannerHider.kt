/*
 * Waits 200 ms in the calling coroutine, then hides the banner layout so it takes no space.
 */
package app.callbacks

import android.view.View
import com.example.screenguard.activities.HomeScreen
import kotlinx.coroutines.delay

internal suspend fun HomeScreen.homeBannerHider() {
    delay(200)
    this.binding.bannerLayout.visibility = View.GONE
}
