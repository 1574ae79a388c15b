/*
 * Zero-argument factory with two shared instances: SERVICE_FACTORY builds a new AdDisplayHelper on
 * every call, and ANALYTICS_FACTORY returns FirebaseAnalytics for App.instance.
 */
package ads2;

import com.example.screenguard.Ads.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceProviderFactory extends Lambda implements Function0 {

    public final int kind;

    /**
     * Both constants pass arity 0, matching Function0.
     */
    public ServiceProviderFactory(int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    public static final ServiceProviderFactory SERVICE_FACTORY = new ServiceProviderFactory(0, 0);
    public static final ServiceProviderFactory ANALYTICS_FACTORY = new ServiceProviderFactory(0, 1);

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Nothing is cached here: each invoke returns a distinct AdDisplayHelper.
                return new AdDisplayHelper();
            default:
                // App.instance must be set before this runs; checkNotNull throws otherwise.
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                // getInstance returns one process-wide object, so repeated calls yield the same
                // analytics instance.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
                Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
                return analytics;
        }
    }
}
