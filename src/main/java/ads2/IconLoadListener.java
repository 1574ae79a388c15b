/*
 * Glide callback for icon images that records the ad under adName as Shown once the image is ready
 * and does nothing else on failure.
 */
package ads2;

import android.graphics.drawable.Drawable;

import com.example.screenguard.Ads.App;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

public final class IconLoadListener implements RequestListener<Drawable> {
    public final String adName;

    public IconLoadListener(String adName) {
        this.adName = adName;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false leaves failure handling to Glide.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        App app = App.instance;
        AppUtils.saveStatus(adName, "Shown");
        // Unlike the banner listener, no view is hidden; returning false lets Glide put the
        // drawable into the target.
        return false;
    }
}
