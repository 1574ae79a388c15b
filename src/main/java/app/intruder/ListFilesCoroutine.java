/*
 * Coroutine body that appends every entry the directory lists to the activity's selfieFiles list.
 * invoke makes a fresh copy through create and runs the loop at once, on whatever thread calls it.
 */
package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   public final File directory;

   public ListFilesCoroutine(Continuation completion, IntruderSelfieActivity activity, File directory) {
      super(2, completion);
      this.directory = directory;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope is not needed here, so only the activity and directory carry over.
      return new ListFilesCoroutine(completion, this.activity, this.directory);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // listFiles returns null when the path is not a readable directory, so the directory must
      // exist; the order of entries is whatever the file system gives.
      for (Object o : this.directory.listFiles()) {
         File file = (File) o;
         // Entries are appended without clearing the list, so a second run adds the same files
         // again after the first ones.
         this.activity.selfieFiles.add(file);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ListFilesCoroutine coroutine = (ListFilesCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
