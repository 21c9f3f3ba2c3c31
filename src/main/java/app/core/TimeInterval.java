/*
 * Comparable time-length contract exposing a millisecond value, length comparisons and conversion
 * to Duration2 and TimePeriod.
 */
package app.core;

public interface TimeInterval extends Comparable {
   @Override
   boolean equals(Object other);

   long getMillis();

   @Override
   int hashCode();

   boolean isEqual(TimeInterval other);

   boolean isLongerThan(TimeInterval other);

   boolean isShorterThan(TimeInterval other);

   Duration2 toDuration();

   TimePeriod toPeriod();

   @Override
   String toString();
}
