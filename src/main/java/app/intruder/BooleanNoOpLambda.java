/*
 * Kotlin one-argument function object that unboxes the Boolean it gets and returns Unit, so it can
 * fill any slot that needs a Boolean callback but no action.
 */
package app.intruder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpLambda extends Lambda implements Function1 {
   /**
    * Shared instance built with arity 1 to match the single-argument invoke below.
    */
   public static final BooleanNoOpLambda INSTANCE = new BooleanNoOpLambda(1);

   public BooleanNoOpLambda(int arity) {
      super(arity);
   }

   // ignores the boolean it receives
   @Override
   public final Object invoke(Object value) {
      ((Boolean) value).booleanValue();
      // A null or non-Boolean argument fails in the cast and unboxing above, before Unit is
      // reached.
      return Unit.INSTANCE;
   }
}
