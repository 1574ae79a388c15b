/*
 * Ad listener with two roles, chosen by the constructor and stored in kind. Kind 0 serves a banner
 * in a FrameLayout: success shows the helper's bannerView there and updates tracking, and failure
 * empties the frame. Kind 1 serves native loads: failure relaunches NativeAdLoader on the IO
 * dispatcher while retryCount is below maxAds.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import callbacks.NativeAdCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NativeAdListener extends AdListener {

    public final int kind;

    /**
     * Holds a FrameLayout for kind 0 and a NativeAdCallback for kind 1. The casts below depend on
     * that pairing.
     */
    public final Object target;
    public final AdDisplayHelper helper;
    public final String key;

    public NativeAdListener(FrameLayout frame, AdDisplayHelper displayHelper, String positionKey, String unused, BooleanCallback callback) {
        this.kind = 0;
        this.target = frame;
        this.helper = displayHelper;
        this.key = positionKey;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError)
    {
        switch (this.kind)
        {
            case 0:
            {
                super.onAdFailedToLoad(adError);
                ((FrameLayout) this.target).removeAllViews();
                Log.d("AdsData", adError.getMessage());
            }
            break;
            default:
            {
                // retryCount grows on every failure, including ones that launch nothing. With
                // retryCount starting at 0 and maxAds 2, the first two failures relaunch and the
                // third does not.
                if (this.helper.retryCount < this.helper.maxAds)
                {
                    NativeAdCallback callback = (NativeAdCallback) this.target;
                    String nativeKey = this.key;
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(this.helper, nativeKey, callback, null));
                }
                this.helper.retryCount++;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch(this.kind) {
            case 0:
                super.onAdLoaded();
                FrameLayout target = (FrameLayout) this.target;
                target.setVisibility(View.VISIBLE);
                target.removeAllViews();
                AdView adView = this.helper.bannerView;
                target.addView((View) adView);
                // An empty key switches to activity-wide tracking instead of a placement update.
                if (!this.key.equals("")) {
                    this.helper.updatePlacement(this.key);
                } else {
                    this.helper.updateActivityTracking();
                }
                break;
            case 1:
                super.onAdLoaded();
        }
    }

    public NativeAdListener(AdDisplayHelper displayHelper, String positionKey, NativeAdCallback callback) {
        this.kind = 1;
        this.helper = displayHelper;
        this.key = positionKey;

        this.target = callback;
    }
}
