package app.intruder;

import android.view.View;
import android.widget.FrameLayout;

import com.example.screenguard.Ads.App;
import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import ads2.NativeAdHolder;
import helpers.AppUtils;

/**
 * Asks the shared NativeAdHolder to loadBanner into the activity's ad container under the key
 * "NATIVE_INTRUDER_SELFIE".
 */
public final class NativeAdCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public NativeAdCoroutine(IntruderSelfieActivity activity, K5.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      return new NativeAdCoroutine(this.activity, completion);
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);
      App app = App.instance;
      NativeAdHolder adHolder = AppUtils.getNativeAdHolder();
      // This is the same id the screen binding requires for its FrameLayout. The activity's
      // content must contain it, or findViewById returns null.
      View adContainer = this.activity.findViewById(2131362235);
      U5.h_2.d(adContainer, "findViewById(...)");
      adHolder.loadBanner("NATIVE_INTRUDER_SELFIE", 2131558645, (FrameLayout) adContainer);
      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      NativeAdCoroutine coroutine = (NativeAdCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
