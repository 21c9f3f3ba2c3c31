/*
 * Read-only contract for a comparable time value that exposes its millisecond count, chronology,
 * zone and individual field values, plus before, after and equal tests against another TimePoint.
 */
package app.core;

public interface TimePoint extends Comparable {
    @Override
    boolean equals(Object obj);

    int get(FieldType fieldType);

    Chronology getChronology();

    long getMillis();

    TimeZoneInfo getZone();

    @Override
    int hashCode();

    boolean isAfter(TimePoint timePoint);

    boolean isBefore(TimePoint timePoint);

    boolean isEqual(TimePoint timePoint);

    boolean isSupported(FieldType fieldType);

    Instant toInstant();

    @Override
    String toString();
}
