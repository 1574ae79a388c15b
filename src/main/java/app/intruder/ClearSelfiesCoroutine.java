/*
 * Coroutine body that, once given a CoroutineScope, starts a child job running
 * IntruderSelfieRefresh on the activity and the selfie list it was built with. Callers use invoke,
 * which goes through create to get a fresh copy that holds the scope and then runs invokeSuspend
 * on it. The body only launches the child and returns Unit; it does not wait for the refresh to
 * finish.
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

public final class ClearSelfiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IntruderSelfieActivity activity;

   /**
    * Receiver scope, filled only by create; invokeSuspend casts it, so an instance made directly
    * by the constructor has no scope to launch into.
    */
   public Object scope;

   public final ArrayList selfies;

   public ClearSelfiesCoroutine(Continuation completion, IntruderSelfieActivity activity, ArrayList selfies) {
      super(2, completion);
      this.selfies = selfies;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ClearSelfiesCoroutine coroutine = new ClearSelfiesCoroutine(completion, this.activity, this.selfies);
      // Storing the scope is required because invokeSuspend reads it from the field, not from its
      // argument.
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      // The returned Job is not kept, so the refresh runs on in the scope's context after this
      // body has already returned.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new IntruderSelfieRefresh(this.activity, this.selfies).run(c));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      // Each call works on a new instance from create, so the coroutine state of this object is
      // never reused between calls.
      ClearSelfiesCoroutine coroutine = (ClearSelfiesCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      // Unit is passed in as a successful result, so throwOnFailure lets it through.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
