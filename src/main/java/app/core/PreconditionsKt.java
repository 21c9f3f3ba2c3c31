/*
 * Holds precondition helpers that throw IllegalStateException or IllegalArgumentException when a
 * boolean is false, with the message built lazily.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class PreconditionsKt {
   // Sign bits of two floats packed into one long.
   public static final long DualFloatSignBit = -9223372034707292160L;

   public static final void checkPrecondition(boolean value, Function0<String> lazyMessage) {
      if (!value) {
         // The message supplier runs only after the check fails, so a passing check never pays to
         // build the text.
         String message = (String)lazyMessage.invoke();
         throwIllegalStateException(message);
      }
   }

   /**
    * Works like checkPrecondition, but reports a bad argument instead of a bad state.
    */
   public static final void requirePrecondition(boolean value, Function0<String> lazyMessage) {
      if (!value) {
         String message = (String)lazyMessage.invoke();
         throwIllegalArgumentException(message);
      }
   }

   public static final void throwIllegalArgumentException(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalStateException(String message) {
      throw new IllegalStateException(message);
   }
}
