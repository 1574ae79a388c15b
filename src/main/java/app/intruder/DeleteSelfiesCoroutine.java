package app.intruder;

import android.net.Uri;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.util.ArrayList;

/**
 * Deletes each content URI through the activity's ContentResolver, in list order.
 */
public final class DeleteSelfiesCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public final ArrayList uris;

   public DeleteSelfiesCoroutine(K5.d_2 completion, IntruderSelfieActivity activity, ArrayList uris) {
      super(2, completion);
      this.uris = uris;
      this.activity = activity;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      return new DeleteSelfiesCoroutine(completion, this.activity, this.uris);
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);

      // An empty list deletes nothing. The row count returned by each delete is ignored.
      for (Uri uri : (ArrayList<Uri>) this.uris) {
         this.activity.getContentResolver().delete(uri, null, null);
      }

      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      DeleteSelfiesCoroutine coroutine = (DeleteSelfiesCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
