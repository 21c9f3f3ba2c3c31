/*
 * Declares a read-only view of a date-time that extends ReadableInstant. It exposes the
 * millisecond instant with its chronology and zone, field getters ranging from era down to
 * millisecond, and comparisons against other instants. It also offers conversion to DateTime,
 * MutableDateTime or Instant and formatting with a pattern, optionally with a Locale; no method in
 * it changes the value.
 */
package app.core;

import java.util.Locale;

/**
 * Readable interface to an instantaneous datetime.
 */
public interface ReadableDateTime extends ReadableInstant {

    @Override
    int get(DateTimeFieldType type);

    int getCenturyOfEra();

    @Override
    Chronology getChronology();

    int getDayOfMonth();

    int getDayOfWeek();

    int getDayOfYear();

    int getEra();

    int getHourOfDay();

    @Override
    long getMillis();

    int getMillisOfDay();

    int getMillisOfSecond();

    int getMinuteOfDay();

    int getMinuteOfHour();

    int getMonthOfYear();

    int getSecondOfDay();

    int getSecondOfMinute();

    int getWeekOfWeekyear();

    int getWeekyear();

    int getYear();

    int getYearOfCentury();

    int getYearOfEra();

    @Override
    DateTimeZone getZone();

    @Override
    boolean isAfter(ReadableInstant instant);

    @Override
    boolean isBefore(ReadableInstant instant);

    @Override
    boolean isEqual(ReadableInstant instant);

    @Override
    boolean isSupported(DateTimeFieldType type);

    DateTime toDateTime();

    @Override
    Instant toInstant();

    MutableDateTime toMutableDateTime();

    String toString(String pattern);

    String toString(String pattern, Locale locale);
}
