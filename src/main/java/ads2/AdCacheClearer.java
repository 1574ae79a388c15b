package ads2;

import android.app.Activity;

import app.dialog.FileChecks;

import continuation.Continuation2;

import coroutines.AppDispatchers;
import coroutines.CoroutineDelay;
import coroutines.CoroutineScope;

import functions.Function2;

import internal.BooleanRef;
import internal.Intrinsics;

import lambdas.SuspendLambda;

import promotion.PromotionModel;

import runtime.LazyKt;
import runtime.Unit;

import java.util.ArrayList;

/**
 * Coroutine body that refreshes both cached promotions. For each of primaryCache and
 * secondaryCache that is present, it empties the image-name list and starts a separate download
 * coroutine. Neither download is awaited.
 */
public final class AdCacheClearer extends SuspendLambda implements Function2 {
    public final AdDisplayHelper helper;
    public final Activity activity;

    public AdCacheClearer(Continuation2 continuation, AdDisplayHelper helper, Activity activity) {
        super(2, continuation);
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new AdCacheClearer(continuation, helper, activity);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure result.
        LazyKt.throwOnFailure(o);
        // The static caches are read again at each use below rather than kept in one local.
        PromotionModel primary = FileChecks.primaryCache;
        Activity activity = this.activity;
        AdDisplayHelper helper = this.helper;
        if (primary != null) {
            PromoPrefsSetter prefs = new PromoPrefsSetter(activity, 0);
            helper.getClass();
            Intrinsics.checkNotNullParameter(activity, "context");
            PromotionModel ad = FileChecks.primaryCache;
            String link = null;
            if (ad != null) {
                link = ad.getImagesLink();
            }
            // A present cache entry must carry an images link; checkNotNull fails here rather than
            // inside the downloader.
            Intrinsics.checkNotNull(link);
            // A mutable flag, starting true, handed to the downloader, which can change it.
            BooleanRef first = new BooleanRef();
            first.element = true;
            PromotionModel check = FileChecks.primaryCache;
            // The names are cleared before the download launches, so anything reading getImageName
            // in the meantime sees an empty list.
            if ((check != null ? check.getImageName() : null) != null) {
                PromotionModel check2 = FileChecks.primaryCache;
                if (check2 != null) {
                    ArrayList list = check2.getImageName();
                    if (list != null) {
                        list.clear();
                    }
                }
            }
            // The primary cache uses prefs index 0 and BannerAdDownloader; the secondary branch
            // below uses index 1 and IconAdDownloader.
            CoroutineDelay.launch(CoroutineDelay.createScope(AppDispatchers.callback), null, new BannerAdDownloader(link, activity, helper, first, prefs, null), 3);
        }
        if (FileChecks.secondaryCache != null) {
            PromoPrefsSetter prefs = new PromoPrefsSetter(activity, 1);
            helper.getClass();
            Intrinsics.checkNotNullParameter(activity, "context");
            PromotionModel ad = FileChecks.secondaryCache;
            String link = null;
            if (ad != null) {
                link = ad.getImagesLink();
            }
            Intrinsics.checkNotNull(link);
            BooleanRef first = new BooleanRef();
            first.element = true;
            PromotionModel check = FileChecks.secondaryCache;
            if ((check != null ? check.getImageName() : null) != null) {
                PromotionModel check2 = FileChecks.secondaryCache;
                if (check2 != null) {
                    ArrayList list = check2.getImageName();
                    if (list != null) {
                        list.clear();
                    }
                }
            }
            CoroutineDelay.launch(CoroutineDelay.createScope(AppDispatchers.callback), null, new IconAdDownloader(link, activity, helper, first, prefs, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Builds a fresh instance per call and runs its body at once. The body never suspends, so
        // Unit is returned directly.
        AdCacheClearer clearer = (AdCacheClearer) create((Continuation2) o1, scope);
        Unit unit = Unit.INSTANCE;
        clearer.invokeSuspend(unit);
        return unit;
    }
}
