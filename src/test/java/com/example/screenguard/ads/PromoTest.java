/*
 * Runs the promo download coroutine against a local MockWebServer, then shows a downloaded banner.
 * The dispatcher serves two JSON file lists, the PNG bytes for two images, and a 404 for anything
 * else. A flag switches every answer to an unreadable body. The remote config holds banner and
 * icon promo entries whose imagesLink points at the list endpoints. After the first run, the
 * images must exist under BannerAd/ and IconAd/, the text entry must be absent, and the primary
 * cache must hold the promo link and image name. A second run with unreadable lists must set both
 * download flags to false.
 */
package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.SplashActivity;
import com.example.screenguard.utils.MyPrefs;
import com.google.android.material.imageview.ShapeableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ads2.AdDisplayHelper;
import app.callbacks.PromoAdLoadCoroutineKt;
import app.dialog.FileChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The promo lists of the remote config lead to downloads (served from this machine) and the banner shows. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    @Test
    public void promosDownloadAndShow() throws Exception {
        online();
        // A one-element array lets the anonymous dispatcher see a flag the test flips later; a
        // plain local boolean would have to stay effectively final.
        boolean[] unreadableLists = {false};
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Built from the running server on each request, so every download_url in the
                    // lists points back to this same server under /files/.
                    String base = server.url("/files/").toString();
                    if (unreadableLists[0]) {
                        return new MockResponse().setBody("not a list");
                    }
                    switch (request.getPath()) {
                        case "/banners":
                            return new MockResponse().setBody("[{\"name\":\"banner1.png\",\"download_url\":\"" + base + "banner1.png\"},"
                                    + "{\"name\":\"readme.txt\",\"download_url\":\"" + base + "readme.txt\"}]");
                        case "/icons":
                            return new MockResponse().setBody("[{\"name\":\"icon1.png\",\"download_url\":\"" + base + "icon1.png\"}]");
                        case "/files/banner1.png":
                        case "/files/icon1.png":
                            return new MockResponse().setBody(new Buffer().write(PNG));
                        default:
                            return new MockResponse().setResponseCode(404);
                    }
                }
            });
            server.start();
            String banner = "[{\"imagesLink\":\"" + server.url("/banners") + "\",\"imageName\":[],\"link\":\"com.example.promo\",\"position\":\"1\"}]";
            String icon = "[{\"imagesLink\":\"" + server.url("/icons") + "\",\"imageName\":[],\"link\":\"com.example.icon\",\"position\":\"1\"}]";
            // Each promo entry is a JSON array held as a string value, so JSONObject.quote escapes
            // it before it goes into the config object.
            fetchRemoteConfig("{\"promotional_banner_ad_id\":" + org.json.JSONObject.quote(banner)
                    + ",\"promotional_icon__ad_id\":" + org.json.JSONObject.quote(icon) + "}");

            // Only get(), so the activity is constructed but never created. It serves as the
            // context for the coroutine and the views below.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
            // runBlocking holds the test thread until the suspend function returns. The raw
            // Continuation cast fits the Java lambda to the Kotlin signature.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> PromoAdLoadCoroutineKt.promoAdLoadCoroutine(splash, (Continuation) cont));
            // Both flags are polled because waitFor also runs the main looper, where completion
            // work may still be queued.
            waitFor(() -> MyPrefs.getPreferences(app()).getBoolean("PROM_BN_AD_DOWNLOAD", false)
                    && MyPrefs.getPreferences(app()).getBoolean("PROM_IC_AD_DOWNLOAD", false));

            File bannerFile = new File(app().getFilesDir(), "BannerAd/banner1.png");
            assertTrue(bannerFile.exists());
            assertTrue(new File(app().getFilesDir(), "IconAd/icon1.png").exists());
            assertFalse(new File(app().getFilesDir(), "BannerAd/readme.txt").exists());
            assertEquals("com.example.promo", FileChecks.primaryCache.getLink());
            assertEquals("banner1.png", FileChecks.primaryCache.getImageName().get(0));

            ShapeableImageView image = new ShapeableImageView(splash);
            image.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
            TextView placeholder = new TextView(splash);
            // Shows the primary cache's banner. The placeholder should go once the image is set,
            // and the promo's Shown event should reach the analytics log.
            AdDisplayHelper.showBanner(image, 0, FileChecks.primaryCache, placeholder, FileChecks.primaryCache.getLink(), splash);
            waitFor(() -> placeholder.getVisibility() == View.GONE);
            assertNotNull(image.getDrawable());
            assertTrue(logged("FA", "name=com.example.promo, params=Bundle[{event=Shown}]"));

            // lists that can't be read leave both promos marked as not downloaded
            unreadableLists[0] = true;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> PromoAdLoadCoroutineKt.promoAdLoadCoroutine(splash, (Continuation) cont));
            // The default is true, so a key that was never written fails the check; both flags
            // must be written as false.
            waitFor(() -> !MyPrefs.getPreferences(app()).getBoolean("PROM_BN_AD_DOWNLOAD", true)
                    && !MyPrefs.getPreferences(app()).getBoolean("PROM_IC_AD_DOWNLOAD", true));
        } finally {
            // The promo caches are static: later tests start without these promos.
            FileChecks.primaryCache = null;
            FileChecks.secondaryCache = null;
        }
    }
}
