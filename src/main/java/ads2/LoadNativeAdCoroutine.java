/*
 * Requests one native ad for the primary slot of a NativeAdHolder; this is the coroutine that
 * loadPrimaryNativeAd launches on the main dispatcher. It skips the request when there is no
 * network, when the SUBSCRIPTION_DONE preference is true, or when primaryAdUnitId is empty or
 * contains "//". The loaded ad reaches primaryNativeAd through NativeAdLoadedListener kind 1, and
 * a failed load clears that field through NativeAdListener2 kind 0.
 */
package ads2;

import android.content.SharedPreferences;

import com.example.screenguard.Ads.App;
import com.example.screenguard.utils.MyPrefs;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import util.ViewUtils;

public final class LoadNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public LoadNativeAdCoroutine(final NativeAdHolder owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public final NativeAdHolder owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadNativeAdCoroutine(this.owner, completion);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NativeAdHolder holder = this.owner;
        boolean online = ViewUtils.isNetworkAvailable(holder.app);
        Unit unit = Unit.INSTANCE;
        if (online) {
            App app = holder.app;
            SharedPreferences preferences = MyPrefs.getPreferences(app);
            // Also caches the preferences in the static MyPrefs.preferences, which other readers
            // of that field share.
            MyPrefs.preferences = preferences;
            Intrinsics.checkNotNull(preferences);
            // A missing flag reads as false, so ads load until the flag is set.
            if (!preferences.getBoolean("SUBSCRIPTION_DONE", false)) {
                // Example: "" and "unit//1" both return here with no request.
                if (holder.primaryAdUnitId.length() == 0 || StringsKt.contains(holder.primaryAdUnitId, "//", false)) {
                    return unit;
                }

                // Video content in the native ad begins muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                Intrinsics.checkNotNullExpressionValue(videoOptions, "build(...)");
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                Intrinsics.checkNotNullExpressionValue(adOptions, "build(...)");
                AdLoader loader = new AdLoader.Builder(app, holder.primaryAdUnitId).forNativeAd(new NativeAdLoadedListener(holder, 1)).withAdListener(new NativeAdListener2(holder, 0)).withNativeAdOptions(adOptions).build();
                Intrinsics.checkNotNullExpressionValue(loader, "build(...)");
                // loadAd returns at once; every call builds a new loader, so repeated calls send
                // repeated requests and the last ad delivered overwrites the field.
                loader.loadAd(new AdRequest.Builder().build());
            }
        }

        return unit;
    }

    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        LoadNativeAdCoroutine coroutine = (LoadNativeAdCoroutine) this.create(scope, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
