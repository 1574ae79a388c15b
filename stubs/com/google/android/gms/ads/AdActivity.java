// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served on Maven Central).
// Only the members this app calls. Behaviour: see GUIDE.md "Stand-ins".
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; the app only tests for it with instanceof. */
public final class AdActivity extends Activity {
}
