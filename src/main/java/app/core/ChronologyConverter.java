/*
 * Contract for deriving a Chronology from an object, given either a chronology or time zone info,
 * and for reading its instant in milliseconds.
 */
package app.core;

public interface ChronologyConverter extends SupportedTypeProvider {
    @Override
    Class getSupportedType();

    Chronology getChronology(Object obj, Chronology chronology);

    Chronology getChronology(Object obj, TimeZoneInfo timeZoneInfo);

    long getInstantMillis(Object obj, Chronology chronology);
}
