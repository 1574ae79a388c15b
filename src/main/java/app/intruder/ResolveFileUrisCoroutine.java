/*
 * Coroutine body that turns each File in the input list into a Uri through ViewUtils.getUriForPath
 * and appends the non-null results to the output list given by the caller. invoke makes a fresh
 * copy through create and runs the loop at once. Output is appended, not replaced, so the caller
 * sees the Uris in the list it passed in.
 */
package app.intruder;

import android.net.Uri;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;
import java.util.ArrayList;

import util.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveFileUrisCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   public final ArrayList files;

   public final ArrayList uris;

   public ResolveFileUrisCoroutine(Continuation completion, ArrayList files, IntruderSelfieActivity activity, ArrayList uris) {
      super(2, completion);
      this.files = files;
      this.activity = activity;
      this.uris = uris;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Both lists go to the copy as the same objects, so the copy's results land in the caller's
      // output list.
      return new ResolveFileUrisCoroutine(completion, this.files, this.activity, this.uris);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // Elements are cast to File one at a time; an empty input leaves the output untouched.
      for (Object o : this.files) {
         File file = (File) o;
         String absolutePath = file.getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
         Uri uri = ViewUtils.getUriForPath(this.activity, absolutePath);
         // Paths that resolve to null are skipped, so the output can be shorter than the input:
         // three files with one unresolved give two Uris, and positions in the two lists no longer
         // line up.
         if (uri != null) {
            this.uris.add(uri);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ResolveFileUrisCoroutine coroutine = (ResolveFileUrisCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
