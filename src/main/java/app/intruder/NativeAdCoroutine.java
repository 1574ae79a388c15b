/*
 * Coroutine body that finds the ad container view in the activity and asks the shared native ad
 * holder to load a banner into it under the key "NATIVE_INTRUDER_SELFIE" with a given layout
 * resource. invoke makes a fresh copy through create and runs it at once. The activity's content
 * view must already hold the container, or the null check stops the body before any ad is
 * requested.
 */
package app.intruder;

import android.view.View;
import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import ads2.NativeAdHolder;
import utils.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class NativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   public NativeAdCoroutine(IntruderSelfieActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope is ignored, since the body launches nothing of its own.
      return new NativeAdCoroutine(this.activity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      App app = App.instance;
      NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
      View adContainer = this.activity.findViewById(2131362235);
      // A null lookup throws here with "findViewById(...)" in the message, before loadBanner is
      // called.
      Intrinsics.checkNotNullExpressionValue(adContainer, "findViewById(...)");
      // The cast needs the found view to be a FrameLayout; any other view type throws
      // ClassCastException.
      adHolder.loadBanner("NATIVE_INTRUDER_SELFIE", 2131558645, (FrameLayout) adContainer);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      NativeAdCoroutine coroutine = (NativeAdCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
