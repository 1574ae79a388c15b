/*
 * Shows cached promotion images from app-private storage with Glide and starts ad loading.
 * showBanner and showIcon build a file path from the activity's files directory, a BannerAd or
 * IconAd folder, and the image name at the given index. Each hands that path to Glide with a
 * listener that records the ad as shown on success, and wires a click handler carrying the cached
 * link. loadAds starts the loading chain on the main dispatcher through AdLoadCoroutine.
 */
package ads2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.screenguard.activities.BaseActivity;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lockcontrol.ButtonClickListener;


import promotion.PromotionModel;

import java.util.ArrayList;
import java.util.Collection;

public final class AdDisplayHelper {
    public static void showBanner(ShapeableImageView imageView, int index, PromotionModel ad, TextView name, String cachedLink, Activity activity) {
        Intrinsics.checkNotNullParameter(ad, "currentAd");
        Intrinsics.checkNotNullParameter(activity, "context");
        Collection images = ad.getImageName();
        // Nothing happens, not even the click handler, when the promotion has a null or empty
        // image-name list.
        if (images != null && !images.isEmpty()) {
            String path = activity.getFilesDir().getAbsolutePath();
            ArrayList list = ad.getImageName();
            // The index must be inside the list or get throws; e.g. index 0 with names [a.png]
            // gives <filesDir>/BannerAd/a.png.
            String append = path + "/BannerAd/" + (list != null ? (String) list.get(index) : null);
            // The load is skipped for a destroyed or finishing activity, but the click handler
            // below is still attached.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                // Glide is bound to the application context, so the request follows the
                // application lifecycle rather than the activity's.
                RequestManager glide = Glide.with(activity.getApplicationContext());
                glide.getClass();
                glide.asDrawable()
                        .load(append).listener(new BannerLoadListener(name, cachedLink)).into(imageView);
            }
            imageView.setOnClickListener(new ButtonClickListener(9, cachedLink, activity));
        }
    }

    public static void showIcon(ShapeableImageView imageView, int index, PromotionModel ad, String cachedLink, BaseActivity activity) {
        Intrinsics.checkNotNullParameter(ad, "currentAd");
        Collection images = ad.getImageName();
        if (images != null && !images.isEmpty()) {
            // Unlike showBanner, the click handler is attached before the path is built and
            // whatever the activity's state.
            imageView.setOnClickListener(new ButtonClickListener(10, cachedLink, activity));
            String path = activity.getFilesDir().getAbsolutePath();
            ArrayList list = ad.getImageName();
            String append = path + "/IconAd/" + (list != null ? (String) list.get(index) : null);
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                RequestManager glide = Glide.with(activity.getApplicationContext());
                glide.getClass();
                glide.asDrawable()
                        .load(append).listener(new IconLoadListener(cachedLink)).into(imageView);
            }
        }
    }

    public final void loadAds(Activity context, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns at once; the callback is handed on through AdLoadCoroutine and runs later in a
        // job not tied to the activity.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadCoroutine(null, callback, context, this));
    }
}
