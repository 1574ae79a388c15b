package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.util.ArrayList;

/**
 * Hands the scope, the activity and its bound selfie list to a new IntruderSelfieDeleteTask. It is
 * started from the confirm branch of SelfieScreenLambda on API 30 and above.
 */
public final class ReloadSelfiesCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public Object scope;

   public ReloadSelfiesCoroutine(IntruderSelfieActivity activity, K5.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      ReloadSelfiesCoroutine coroutine = new ReloadSelfiesCoroutine(this.activity, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);
      d6.v_2 scope = (d6.v_2) this.scope;
      // Starts empty on every run, so nothing from an earlier run remains.
      ArrayList uris = new ArrayList<>();
      int mode = IntruderSelfieActivity.mode;
      ArrayList selfies = this.activity.getScreenBinding().selfies;
      // the same list is handed over twice
      d6.w_2.k(scope, null, new IntruderSelfieDeleteTask(null, uris, this.activity, selfies, uris), 3);
      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      ReloadSelfiesCoroutine coroutine = (ReloadSelfiesCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
