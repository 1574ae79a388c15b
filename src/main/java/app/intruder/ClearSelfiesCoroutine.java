package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.util.ArrayList;

/**
 * Passes the scope it receives and the activity's selfie list to a new IntruderSelfieRefresh. It
 * does not touch the list itself.
 */
public final class ClearSelfiesCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public Object scope;

   public final ArrayList selfies;

   public ClearSelfiesCoroutine(K5.d_2 completion, IntruderSelfieActivity activity, ArrayList selfies) {
      super(2, completion);
      this.selfies = selfies;
      this.activity = activity;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      ClearSelfiesCoroutine coroutine = new ClearSelfiesCoroutine(completion, this.activity, this.selfies);
      // h casts this field back to the scope type, so it must be kept here. Without it, h would
      // get null.
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);
      d6.v_2 scope = (d6.v_2) this.scope;
      d6.w_2.k(scope, null, new IntruderSelfieRefresh(null, this.activity, this.selfies), 3);
      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      ClearSelfiesCoroutine coroutine = (ClearSelfiesCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
