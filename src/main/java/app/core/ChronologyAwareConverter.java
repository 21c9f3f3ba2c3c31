/*
 * Contract for converters of one supported type that derive a chronology from an object plus a
 * base chronology or time zone, and read int field values for a partial instant.
 */
package app.core;

public interface ChronologyAwareConverter extends SupportedTypeProvider {
    
    @Override
    Class getSupportedType();
    
    Chronology getChronology(Object object, Chronology chronology);
    
    Chronology getChronology(Object object, TimeZoneInfo timeZone);
    
    int[] getPartialValues(PartialInstant partial, Object object, Chronology chrono);
    
    int[] getPartialValues(PartialInstant partial, Object object, Chronology chrono, PartialOptions partialOptions);
}
