package ads2;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import com.example.screenguard.Ads.App;

import common.CommonUtils;

import imageload.ImageRequestListener;

import imagetarget.ImageTarget;

import internal.Intrinsics;

import utils.AppUtils;

/**
 * Image callback for a banner. On success it hides the given text view and marks the ad as shown.
 */
public final class BannerLoadListener implements ImageRequestListener {
    public final TextView view;
    public final String adName;

    public BannerLoadListener(TextView view, String adName) {
        this.view = view;
        this.adName = adName;
    }

    @Override
    public final void onLoadFailed(ImageTarget target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // A failed load only logs; no status is saved, so the ad is not recorded as shown.
        Log.d("img", "onLoadFailed: fail");
    }

    @Override
    public final void onResourceReady(int dataSource, Object resource, Object model) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        CommonUtils.checkParameter(dataSource, "dataSource");
        // 8 is View.GONE, so the view also stops taking layout space.
        view.setVisibility(8);
        Log.d("img", "onLoadTrue: true");
        App app = App.instance;
        AppUtils.saveStatus(adName, "Shown");
    }
}
