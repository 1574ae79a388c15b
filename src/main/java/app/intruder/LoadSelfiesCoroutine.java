/*
 * Coroutine body that, given a CoroutineScope, starts a child job running IntruderSelfieSync with
 * a new empty Uri list, the activity, and the screen binding's selfies list. invoke makes a fresh
 * copy through create, which stores the scope, and runs it at once. The body only launches the
 * child and returns Unit, so the sync finishes later.
 */
package app.intruder;

import com.example.screenguard.activities.intruderSelfi.IntruderSelfieActivity;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoadSelfiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   /**
    * Receiver scope set by create and read by invokeSuspend to launch the child.
    */
   public Object scope;

   public LoadSelfiesCoroutine(IntruderSelfieActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LoadSelfiesCoroutine coroutine = new LoadSelfiesCoroutine(this.activity, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      // A new list is built on each run, so Uris gathered by an earlier run do not carry over.
      ArrayList uris = new ArrayList<>();
      int mode = IntruderSelfieActivity.DEFAULT_STATE;
      // This reads the binding's field, so the child job gets the very list the binding holds, not
      // a snapshot of it.
      ArrayList selfies = this.activity.getScreenBinding().selfies;
      // the same list is handed over twice
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new IntruderSelfieSync(uris, this.activity, selfies, uris).run(c));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      // Going through create is what puts the scope into the new instance before invokeSuspend
      // reads it.
      LoadSelfiesCoroutine coroutine = (LoadSelfiesCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
