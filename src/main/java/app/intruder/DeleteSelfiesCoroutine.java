/*
 * Coroutine body that deletes, through the activity's ContentResolver, every Uri in the list it
 * was built with, in list order. invoke makes a fresh copy through create and runs it at once;
 * create ignores the scope because the body never launches anything.
 */
package app.intruder;

import android.net.Uri;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteSelfiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   public final ArrayList uris;

   public DeleteSelfiesCoroutine(Continuation completion, IntruderSelfieActivity activity, ArrayList uris) {
      super(2, completion);
      this.uris = uris;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is dropped; only the activity and the Uri list carry over to the copy.
      return new DeleteSelfiesCoroutine(completion, this.activity, this.uris);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // The unchecked cast means any element that is not a Uri fails here; an empty list deletes
      // nothing and returns Unit.
      for (Uri uri : (ArrayList<Uri>) this.uris) {
         // A null selection and null arguments leave the Uri alone to pick the row; the returned
         // row count is ignored.
         this.activity.getContentResolver().delete(uri, null, null);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      DeleteSelfiesCoroutine coroutine = (DeleteSelfiesCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
