/*
 * Sends a screen event and a promo status through AppUtils. Each must appear under the FA log tag
 * as an event name, with its value under the bundle key "event".
 */
package com.example.screenguard.ads;

import static com.example.screenguard.ads.AdsTestSupport.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.AppUtils;

/** Screen events and promo status reach analytics. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventsReachAnalytics() {
        AppUtils.logEvent("HomeScreen", "HomeScreen_OnGoing");
        AppUtils.saveStatus("com.example.promo", "Shown");
        assertTrue(logged("FA", "name=HomeScreen, params=Bundle[{event=HomeScreen_OnGoing}]"));
        assertTrue(logged("FA", "name=com.example.promo, params=Bundle[{event=Shown}]"));
    }
}
