/*
 * Covers native ads from preload to display. The reserve holder gets both reserve unit ids from
 * the fetched config and loads two ads. The home slot must first show the reserve ad and then have
 * it replaced, in place, by the slot's own ad. A stored subscription flag must then keep a new
 * slot empty. The ads loaded here carry their unit id as their headline, which is why the
 * headlines are compared with unit ids.
 */
package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.screenguard.Ads.App;
import com.example.screenguard.R;
import com.example.screenguard.utils.MyPrefs;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads2.NativeAdHolder;

/** The reserve native ads preload; a screen's slot shows a native ad bound into its layout; none for subscribers. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    @Test
    public void reservePreloadsAndSlotShowsBoundAd() throws Exception {
        online();
        fetchRemoteConfig("{\"RESERVE_NATIVE\":\"ca-app-pub-1/reserve\",\"RESERVE_NATIVE_SECOND\":\"ca-app-pub-1/reserve2\","
                + "\"NATIVE_HOME\":\"ca-app-pub-1/home-native\"}");
        NativeAdHolder holder = App.getNativeAdHolder();
        // The holder's unit ids are copied by hand from the fetched prefs before either load
        // starts.
        holder.primaryAdUnitId = manager().getPref("RESERVE_NATIVE");
        holder.secondaryAdUnitId = manager().getPref("RESERVE_NATIVE_SECOND");
        holder.loadPrimaryNativeAd();
        holder.loadSecondaryNativeAd();
        // Both loads finish in the background. waitFor runs the looper until both fields are set.
        waitFor(() -> holder.primaryNativeAd != null && holder.secondaryNativeAd != null);
        assertEquals("ca-app-pub-1/reserve", holder.primaryNativeAd.getHeadline());
        assertEquals("ca-app-pub-1/reserve2", holder.secondaryNativeAd.getHeadline());

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(screen);
        screen.setContentView(slot);
        holder.loadBanner("NATIVE_HOME", R.layout.native_ad_home, slot);
        // runOneTask rather than idle stops at the first task that adds a child, so the reserve ad
        // can be seen before the slot's own ad replaces it.
        while (slot.getChildCount() == 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The reserve ad fills the slot at once ...
        NativeAdView shown = (NativeAdView) slot.getChildAt(0);
        assertEquals("ca-app-pub-1/reserve", shown.getNativeAd().getHeadline());
        assertEquals("ca-app-pub-1/reserve", ((TextView) shown.findViewById(R.id.primary)).getText().toString());
        // ... then the slot's own ad replaces it.
        waitFor(() -> slot.getChildAt(0) instanceof NativeAdView
                && "ca-app-pub-1/home-native".equals(((NativeAdView) slot.getChildAt(0)).getNativeAd().getHeadline()));
        shown = (NativeAdView) slot.getChildAt(0);
        // The slot's own ad replaced the reserve view rather than being added next to it.
        assertEquals(1, slot.getChildCount());
        assertEquals("ca-app-pub-1/home-native", ((TextView) shown.findViewById(R.id.primary)).getText().toString());

        // A subscriber gets no native ad.
        MyPrefs.getPreferences(screen).edit().putBoolean("SUBSCRIPTION_DONE", true).apply();
        FrameLayout other = new FrameLayout(screen);
        holder.loadBanner("NATIVE_HOME", R.layout.native_ad_home, other);
        // A second of looper time gives any pending load the chance to finish; the slot must still
        // have no child.
        idleFor(1000);
        assertEquals(0, other.getChildCount());
    }
}
