package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;

public final class ListFilesCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public final File directory;

   public ListFilesCoroutine(K5.d_2 completion, IntruderSelfieActivity activity, File directory) {
      super(2, completion);
      this.directory = directory;
      this.activity = activity;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      return new ListFilesCoroutine(completion, this.activity, this.directory);
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);

      // directory must exist and be a directory, because listFiles() returns null otherwise and
      // the loop throws. Files are appended in no fixed order and never cleared, so running twice
      // duplicates them.
      for (Object o : this.directory.listFiles()) {
         File file = (File) o;
         this.activity.selfieFiles.add(file);
      }

      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      ListFilesCoroutine coroutine = (ListFilesCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
