/*
 * Coroutine body that, given a CoroutineScope, starts a child job running IntruderSelfieLoadTask
 * for the activity and one file. invoke makes a fresh copy through create, which stores the scope,
 * and then runs invokeSuspend on it. The body returns Unit straight after the launch, so the load
 * task ends on its own time.
 */
package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   /**
    * Receiver scope set only by create; invokeSuspend casts it to launch the child.
    */
   public Object scope;

   public final File file;

   public ProcessFileCoroutine(Continuation completion, IntruderSelfieActivity activity, File file) {
      super(2, completion);
      this.file = file;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ProcessFileCoroutine coroutine = new ProcessFileCoroutine(completion, this.activity, this.file);
      // Without this assignment the new instance would have no scope for invokeSuspend to launch
      // into.
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      // The child inherits the scope's context, since EmptyCoroutineContext adds nothing; the
      // returned Job is not kept.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new IntruderSelfieLoadTask(this.activity, this.file).run(c));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ProcessFileCoroutine coroutine = (ProcessFileCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
