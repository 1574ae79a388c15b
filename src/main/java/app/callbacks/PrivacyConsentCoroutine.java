/*
 * A one-shot coroutine body, run with the splash activity, that sets privacy flags on three ad
 * SDKs. It gives the MBridge SDK consent status 1 and turns its do-not-track off. It sets Vungle's
 * GDPR and CCPA status to true with a consent message version string. It marks user consent and
 * do-not-sell as true in AppLovin. invoke creates a fresh instance through create and runs it
 * straight away, and the body has no suspension point.
 */
package app.callbacks;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.example.screenguard.activities.SplashActivity;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.vungle.ads.VunglePrivacySettings;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PrivacyConsentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public PrivacyConsentCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyConsentCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrivacyConsentCoroutine coroutine = (PrivacyConsentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Sets the consent and do-not-sell flags of the ad SDKs
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed value is rethrown here, so no flag is set in that case.
        ResultKt.throwOnFailure(obj);
        MBridgeSDK bridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        // A null SDK instance throws NullPointerException at this check, before any of the flags
        // below is set.
        Intrinsics.checkNotNullExpressionValue(bridgeSDK, "getMBridgeSDK(...)");
        SplashActivity splashActivity = this.activity;
        // The activity is passed as the context for the MBridge consent call and for both AppLovin
        // settings.
        bridgeSDK.setConsentStatus(splashActivity, 1);
        bridgeSDK.setDoNotTrackStatus(false);
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(true);
        AppLovinPrivacySettings.setHasUserConsent(true, splashActivity);
        AppLovinPrivacySettings.setDoNotSell(true, splashActivity);
        return kotlin.Unit.INSTANCE;
    }
}
