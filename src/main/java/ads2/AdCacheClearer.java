/*
 * Coroutine body that refreshes the two cached promotions held in FileChecks. For each of
 * primaryCache and secondaryCache that is set, it reads the promotion's images link and empties
 * its image-name list. It then starts a background download on the IO dispatcher: banner-style for
 * the primary cache and icon-style for the secondary. Each download gets its own PromoPrefsSetter
 * (index 0 for primary, 1 for secondary) and its own flag starting at true. The downloads run in
 * fresh scopes, so this body returns Unit at once and their jobs are not children of the caller's
 * job.
 */
package ads2;

import android.app.Activity;

import app.dialog.FileChecks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import promotion.PromotionModel;

import java.util.ArrayList;

public final class AdCacheClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdDisplayHelper helper;
    public final Activity activity;

    /**
     * The 2 passed to SuspendLambda is the arity, matching the (scope, continuation) pair that
     * invoke receives.
     */
    public AdCacheClearer(Continuation continuation, AdDisplayHelper helper, Activity activity) {
        super(2, continuation);
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each run gets a fresh instance bound to the same helper
        // and activity.
        return new AdCacheClearer(continuation, helper, activity);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure result, before either cache is
        // touched.
        ResultKt.throwOnFailure(o);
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
            // Throws NullPointerException when the promotion has no images link, which aborts the
            // whole run and skips the secondary cache as well.
            Intrinsics.checkNotNull(link);
            BooleanRef first = new BooleanRef();
            first.element = true;
            PromotionModel check = FileChecks.primaryCache;
            // The image-name list is emptied before the download is launched; a null list is left
            // alone.
            if ((check != null ? check.getImageName() : null) != null) {
                PromotionModel check2 = FileChecks.primaryCache;
                if (check2 != null) {
                    ArrayList list = check2.getImageName();
                    if (list != null) {
                        list.clear();
                    }
                }
            }
            final String bannerListUrl = link;
            // Launched last, after the list is cleared, on a new IO scope; the link is copied into
            // a final local so the lambda can capture it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new BannerAdDownloader(bannerListUrl, activity, helper, first, prefs).download((Continuation) c));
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
            // Same rule as above, but a missing link here throws after the primary download has
            // already been launched.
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
            final String iconListUrl = link;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new IconAdDownloader(iconListUrl, activity, helper, first, prefs).download((Continuation) c));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Runs the body directly on a fresh instance instead of through the coroutine machinery,
        // which works because invokeSuspend never suspends.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        AdCacheClearer clearer = (AdCacheClearer) create(scope, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        clearer.invokeSuspend(unit);
        return unit;
    }
}
