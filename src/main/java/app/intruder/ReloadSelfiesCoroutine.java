/*
 * Coroutine body that, given a CoroutineScope, starts a child job running IntruderSelfieDeleteTask
 * with a new empty Uri list, the activity, and the screen binding's selfies list.
 * SelfieScreenLambda starts it on a main-dispatcher scope with no completion. invoke makes a fresh
 * copy through create, which stores the scope, and the body returns Unit right after the launch,
 * so the delete task is not awaited.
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

public final class ReloadSelfiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   /**
    * Receiver scope written by create and read once by invokeSuspend.
    */
   public Object scope;

   public ReloadSelfiesCoroutine(IntruderSelfieActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ReloadSelfiesCoroutine coroutine = new ReloadSelfiesCoroutine(this.activity, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      // A fresh list per run, so the child job starts with no Uris from earlier runs.
      ArrayList uris = new ArrayList<>();
      int mode = IntruderSelfieActivity.DEFAULT_STATE;
      // This is a field read, so the child job works on the same list object that the binding
      // holds.
      ArrayList selfies = this.activity.getScreenBinding().selfies;
      // the same list is handed over twice
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new IntruderSelfieDeleteTask(uris, this.activity, selfies, uris).run(c));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ReloadSelfiesCoroutine coroutine = (ReloadSelfiesCoroutine) this.create(scope, (Continuation) p2);
      // Each invoke gets its own instance, so runs started one after another do not share a scope
      // or a Uri list.
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
