/*
 * A single-method interface that combines an outer and an inner int into one int, plus a stateless
 * singleton companion object.
 */
package app.core;

public interface IntTransform {

   IntTransformCompanion Companion = IntTransformCompanion.INSTANCE;

   int transform(int outerValue, int innerValue);

   public static final class IntTransformCompanion {
      static final IntTransformCompanion INSTANCE = new IntTransformCompanion();

      private IntTransformCompanion() {}
   }
}
