/*
 * Read-only view of a partial date-time: indexed fields with their types and values, lookups and
 * support checks by field type, a chronology, and conversion to a DateTimeValue relative to a
 * TimePoint.
 */
package app.core;

public interface PartialInstant extends Comparable {
    @Override
    boolean equals(Object obj);

    int get(DateFieldType fieldType);

    TimeChronology getChronology();

    DateField getField(int i);

    DateFieldType getFieldType(int i);

    int getValue(int i);

    @Override
    int hashCode();

    boolean isSupported(DateFieldType fieldType);

    int size();

    DateTimeValue toDateTime(TimePoint timePoint);

    @Override
    String toString();
}
