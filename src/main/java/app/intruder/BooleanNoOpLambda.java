package app.intruder;

/**
 * Arity 1. A null argument throws when unboxed, and a non-Boolean throws on the cast.
 */
public final class BooleanNoOpLambda extends U5.i_2 implements T5.l_2 {
   public static final BooleanNoOpLambda INSTANCE = new BooleanNoOpLambda(1);

   public BooleanNoOpLambda(int arity) {
      super(arity);
   }

   // ignores the boolean it receives
   @Override
   public final Object invoke(Object value) {
      ((Boolean) value).booleanValue();
      return H5.x_2.a;
   }
}
