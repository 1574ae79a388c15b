package app.intruder;

import android.net.Uri;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;
import java.util.ArrayList;

import util.ViewUtils;

/**
 * Turns each file's absolute path into a URI and appends it to the caller's list. The list is not
 * cleared first.
 */
public final class ResolveFileUrisCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public final ArrayList files;

   public final ArrayList uris;

   public ResolveFileUrisCoroutine(K5.d_2 completion, ArrayList files, IntruderSelfieActivity activity, ArrayList uris) {
      super(2, completion);
      this.files = files;
      this.activity = activity;
      this.uris = uris;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      return new ResolveFileUrisCoroutine(completion, this.files, this.activity, this.uris);
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);

      for (Object o : this.files) {
         File file = (File) o;
         String absolutePath = file.getAbsolutePath();
         U5.h_2.d(absolutePath, "getAbsolutePath(...)");
         Uri uri = ViewUtils.getUriForPath(this.activity, absolutePath);
         // Paths that give no URI are skipped. The result can be shorter than files, and positions
         // need not match.
         if (uri != null) {
            this.uris.add(uri);
         }
      }

      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      ResolveFileUrisCoroutine coroutine = (ResolveFileUrisCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
