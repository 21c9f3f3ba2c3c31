/*
 * Wraps a Kotlin lambda taking two Integers and returning an Integer, passing it to
 * IntPairFunctionBase with a null second argument.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class IntBinaryFunctionHolder extends IntPairFunctionBase {
   public static final int $stable = 0;

   public IntBinaryFunctionHolder(Function2<? super Integer, ? super Integer, Integer> lambda) {
      super(lambda, null);
   }
}
