/*
 * Coroutine body that maps each File in the input list to a Uri through ViewUtils.getUriForPath
 * and appends every non-null result to the caller's output list. invoke makes a fresh copy through
 * create and runs the loop at once. The output list is appended to and never cleared, so it keeps
 * anything it held before.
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

public final class ResolveSelfieUrisCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   public final ArrayList files;

   public final ArrayList uris;

   public ResolveSelfieUrisCoroutine(Continuation completion, ArrayList files, IntruderSelfieActivity activity, ArrayList uris) {
      super(2, completion);
      this.files = files;
      this.activity = activity;
      this.uris = uris;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy gets the same list objects, so whatever it writes ends up in the caller's output
      // list.
      return new ResolveSelfieUrisCoroutine(completion, this.files, this.activity, this.uris);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // Each element must be a File for the cast; an empty input adds nothing to the output.
      for (Object o : this.files) {
         File file = (File) o;
         String absolutePath = file.getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
         Uri uri = ViewUtils.getUriForPath(this.activity, absolutePath);
         // Null results are dropped, so two files with one unresolved give a single Uri and list
         // positions stop matching.
         if (uri != null) {
            this.uris.add(uri);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ResolveSelfieUrisCoroutine coroutine = (ResolveSelfieUrisCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
