/*
 * Functional predicate over plain Object values, with static factories for equality and negation
 * and default combinators that build new lambdas from this predicate and another. and and or
 * short-circuit, so the second predicate is not tested once the first already decides the result.
 */
package app.core;

import android.annotation.SuppressLint;

import java.util.Objects;

public interface ObjectPredicate {
   @SuppressLint("MissingNullability")
   static <T> ObjectPredicate isEqual(@SuppressLint("MissingNullability") Object target) {
      // A null target yields a predicate matching only null values; any other target uses
      // target.equals(value).
      if (target == null) {
         return (Object value) -> {
            return Objects.isNull(value);
         };
      } else {
         return (Object value) -> {
            return target.equals(value);
         };
      }
   }

   @SuppressLint("MissingNullability")
   static <T> ObjectPredicate not(@SuppressLint("MissingNullability") ObjectPredicate predicate) {
      // A null predicate fails here with NullPointerException rather than later, when the result
      // is tested.
      Objects.requireNonNull(predicate);
      return predicate.negate();
   }

   boolean test(Object value);

   @SuppressLint("MissingNullability")
   default ObjectPredicate and(@SuppressLint("MissingNullability") ObjectPredicate other) {
      Objects.requireNonNull(other);
      ObjectPredicate self = this;
      return (Object value) -> {
         return self.test(value) && other.test(value);
      };
   }

   @SuppressLint("MissingNullability")
   default ObjectPredicate negate() {
      ObjectPredicate self = this;
      return (Object value) -> {
         // XOR with true flips the boolean, the same as logical not.
         return self.test(value) ^ true;
      };
   }

   @SuppressLint("MissingNullability")
   default ObjectPredicate or(@SuppressLint("MissingNullability") ObjectPredicate other) {
      Objects.requireNonNull(other);
      ObjectPredicate self = this;
      return (Object value) -> {
         return self.test(value) || other.test(value);
      };
   }
}
