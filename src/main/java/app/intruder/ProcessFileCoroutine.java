package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;

/**
 * Hands the scope received in f, the activity and one file to a new IntruderSelfieLoadTask. The
 * file is not opened here.
 */
public final class ProcessFileCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public Object scope;

   public final File file;

   public ProcessFileCoroutine(K5.d_2 completion, IntruderSelfieActivity activity, File file) {
      super(2, completion);
      this.file = file;
      this.activity = activity;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      ProcessFileCoroutine coroutine = new ProcessFileCoroutine(completion, this.activity, this.file);
      // h casts this field back to the scope type, so it must be set before h runs.
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);
      d6.v_2 scope = (d6.v_2) this.scope;
      d6.w_2.k(scope, null, new IntruderSelfieLoadTask(null, this.activity, this.file), 3);
      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      ProcessFileCoroutine coroutine = (ProcessFileCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
