package app.intruder;

import android.net.Uri;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;
import java.util.ArrayList;

import util.ViewUtils;

/**
 * Same work as ResolveFileUrisCoroutine: each file's absolute path is mapped to a URI and added to
 * the list supplied by the caller.
 */
public final class ResolveSelfieUrisCoroutine extends M5.h_2 implements T5.p_2 {
   public final IntruderSelfieActivity activity;

   public final ArrayList files;

   public final ArrayList uris;

   public ResolveSelfieUrisCoroutine(K5.d_2 completion, ArrayList files, IntruderSelfieActivity activity, ArrayList uris) {
      super(2, completion);
      this.files = files;
      this.activity = activity;
      this.uris = uris;
   }

   @Override
   public final K5.d_2 f(K5.d_2 completion, Object value) {
      return new ResolveSelfieUrisCoroutine(completion, this.files, this.activity, this.uris);
   }

   @Override
   public final Object h(Object result) {
      H5.a_2.e(result);

      for (Object o : this.files) {
         File file = (File) o;
         String absolutePath = file.getAbsolutePath();
         U5.h_2.d(absolutePath, "getAbsolutePath(...)");
         Uri uri = ViewUtils.getUriForPath(this.activity, absolutePath);
         // A null result drops that file silently. Existing entries stay in the list, so reusing a
         // list mixes results from several runs.
         if (uri != null) {
            this.uris.add(uri);
         }
      }

      return H5.x_2.a;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      d6.v_2 scope = (d6.v_2) p1;
      ResolveSelfieUrisCoroutine coroutine = (ResolveSelfieUrisCoroutine) this.f((K5.d_2) p2, scope);
      H5.x_2 unit = H5.x_2.a;
      coroutine.h(unit);
      return unit;
   }
}
