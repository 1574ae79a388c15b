/*
 * Glide callback for banner images. On a failed load it only logs. On success it hides the given
 * TextView and records the ad under adName as Shown through AppUtils.saveStatus.
 */
package ads2;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import com.example.screenguard.Ads.App;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

public final class BannerLoadListener implements RequestListener<Drawable> {
    public final TextView view;
    public final String adName;

    public BannerLoadListener(TextView view, String adName) {
        this.view = view;
        this.adName = adName;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        Log.d("img", "onLoadFailed: fail");
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // 8 is View.GONE, so the text view stops taking layout space once the banner image is
        // ready.
        view.setVisibility(8);
        Log.d("img", "onLoadTrue: true");
        App app = App.instance;
        AppUtils.saveStatus(adName, "Shown");
        // Returning false lets Glide still set the drawable on the image view target.
        return false;
    }
}
