/*
 * A read-only time span given by start and end milliseconds and a chronology, with conversions to
 * durations, periods and concrete interval types, and comparisons against instants and other
 * intervals.
 */
package app.core;

public interface ReadableInterval {
    long getEndMillis();

    long getStartMillis();

    Chronology getChronology();

    DateTimeValue getStart();

    DateTimeValue getEnd();

    long toDurationMillis();

    TimeDuration toDuration();

    Period toPeriod();

    Period toPeriod(PeriodType periodType);

    boolean contains(TimePoint timePoint);

    boolean contains(ReadableInterval interval);

    boolean overlaps(ReadableInterval interval);

    boolean isAfter(TimePoint timePoint);

    boolean isAfter(ReadableInterval interval);

    boolean isBefore(TimePoint timePoint);

    boolean isBefore(ReadableInterval interval);

    Interval toInterval();

    MutableInterval toMutableInterval();

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    @Override
    String toString();
}
