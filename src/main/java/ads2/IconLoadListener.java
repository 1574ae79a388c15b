package ads2;

import android.graphics.drawable.Drawable;

import com.example.screenguard.Ads.App;

import common.CommonUtils;

import imageload.ImageRequestListener;

import imagetarget.ImageTarget;

import internal.Intrinsics;

import utils.AppUtils;

/**
 * Icon counterpart of BannerLoadListener, with no view to hide. Only a successful load records
 * "Shown" under adName.
 */
public final class IconLoadListener implements ImageRequestListener {
    public final String adName;

    public IconLoadListener(String adName) {
        this.adName = adName;
    }

    @Override
    public final void onLoadFailed(ImageTarget target) {
        // A failure is ignored beyond the parameter check.
        Intrinsics.checkNotNullParameter(target, "target");
    }

    @Override
    public final void onResourceReady(int dataSource, Object resource, Object model) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        CommonUtils.checkParameter(dataSource, "dataSource");
        App app = App.instance;
        AppUtils.saveStatus(adName, "Shown");
    }
}
