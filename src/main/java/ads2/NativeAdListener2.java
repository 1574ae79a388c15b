/*
 * Logs native-ad load results for a NativeAdHolder; on failure, kind 0 also clears
 * primaryNativeAd, while any other kind only logs.
 */
package ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener2 extends AdListener {


    public NativeAdListener2(final NativeAdHolder owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    public final NativeAdHolder owner;
    public final int kind;

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        final NativeAdHolder nativeAdHolder = this.owner;
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws NullPointerException if the SDK passes a null
                // error.
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                Log.d("TAG", "Native failed " + loadAdError);
                // Clearing means a failed reload leaves no older primary ad behind.
                nativeAdHolder.primaryNativeAd = null;
                break;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                Log.d("TAG", "Native failed " + loadAdError);
                break;
        }
    }

    public final void onAdLoaded() {
        // Both branches behave the same; the ad object itself arrives through
        // NativeAdLoadedListener, not here.
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                Log.d("TAG", "Native loaded");
                break;
            default:
                super.onAdLoaded();
                Log.d("TAG", "Native loaded");
                break;
        }
    }
}
