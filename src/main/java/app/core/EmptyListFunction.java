/*
 * Singleton enum that acts as both a one-argument function and a supplier; each ignores any input
 * and returns a new empty ArrayList.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public enum EmptyListFunction implements Callable2, Function5 {
   INSTANCE;

   public static <T, O> Function5 asFunction() {
      return INSTANCE;
   }

   public static <T> Callable2 asSupplier() {
      return INSTANCE;
   }

   @Override
   public List<Object> apply(Object input) {
      // Each call builds a new list, so a caller that adds to its result does not change what
      // other callers get.
      return new ArrayList<>();
   }

   @Override
   public List<Object> get() {
      return new ArrayList<>();
   }
}
