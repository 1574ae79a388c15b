/*
 * Places a loaded banner AdView into its container and records the placement through
 * AdDisplayHelper. A failed load empties the container.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    public final AdView adView;
    public final FrameLayout container;
    public final String mainKey;
    public final AdDisplayHelper helper;

    public BannerAdListener(
            AdView bannerAdView,
            FrameLayout bannerContainer,
            String mainKey,
            AdDisplayHelper helperInstance,
            String positionKey,
            BooleanCallback callback
    ) {
        this.adView = bannerAdView;
        this.container = bannerContainer;
        this.mainKey = mainKey;
        this.helper = helperInstance;
        // 'positionKey' and 'callback' are not used
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorAd) {
        super.onAdFailedToLoad(errorAd);
        container.removeAllViews();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner fills the container's width, and its height wraps the banner's own size.
        adView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        container.setVisibility(View.VISIBLE);
        // Clearing first keeps the container to a single child. addView throws if adView still has
        // another parent, so the same adView must not sit in a second container.
        container.removeAllViews();
        container.addView(adView);

        // An empty mainKey switches to activity-wide tracking instead of a placement update. A
        // null mainKey would throw here.
        if (!mainKey.equals("")) {
            helper.updatePlacement(mainKey);
        } else {
            helper.updateActivityTracking();
        }
    }
}
