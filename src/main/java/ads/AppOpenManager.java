/*
 * Holds the app-open ad state that the load and content callbacks read and write.
 */
package ads;

import android.util.Log;

import com.example.screenguard.Ads.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenManager {

    public App app;
    public String adUnitId;
    public boolean isShowing;
    public boolean isLoading;
    public AppOpenAd appOpenAd;

    /**
     * Starts at most one load at a time, and returns without calling back while a load is running
     * or an ad is already held. If AppOpenAd.load throws, isLoading is reset so later calls can
     * try again.
     */
    public final void loadAd(kotlin.jvm.functions.Function1 callback)
    {
        if (this.isLoading || this.appOpenAd != null) {
            return;
        }

        this.isLoading = true;

        AdRequest request = new AdRequest.Builder().build();

        try {
            AppOpenAd.load(this.app, this.adUnitId, request, new AppOpenLoadCallback(this, callback));
        }
        catch(Exception e)
        {
            this.isLoading = false;
            Log.d("APP_OPEN", "Exception" + e.getMessage());
        }
    }
}
