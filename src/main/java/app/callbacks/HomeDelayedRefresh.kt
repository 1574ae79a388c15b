/*
 * Suspends for 200 ms, then asks the screen to load its promo ads.
 */
package app.callbacks

import com.example.screenguard.activities.HomeScreen
import kotlinx.coroutines.delay

internal suspend fun HomeScreen.homeDelayedRefresh() {
    delay(200)
    loadPromoAds()
}
