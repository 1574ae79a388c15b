package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.util.ArrayList;

public final class LoadSelfiesCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public Object scope;

   public LoadSelfiesCoroutine(IntruderSelfieActivity activity, K5.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      LoadSelfiesCoroutine coroutine = new LoadSelfiesCoroutine(this.activity, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);
      d6.v_2 scope = (d6.v_2) this.scope;
      // A new empty list is made on every run, so URIs from earlier runs never carry over.
      ArrayList uris = new ArrayList<>();
      int mode = IntruderSelfieActivity.mode;
      // The selfie list is read from the binding when h runs, not when the coroutine is built.
      ArrayList selfies = this.activity.getScreenBinding().selfies;
      // the same list is handed over twice
      d6.w_2.k(scope, null, new IntruderSelfieSync(null, uris, this.activity, selfies, uris), 3);
      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      LoadSelfiesCoroutine coroutine = (LoadSelfiesCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
