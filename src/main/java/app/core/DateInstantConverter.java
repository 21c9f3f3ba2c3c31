/*
 * Reports a Date as an instant in epoch milliseconds via getTime, declares Date as its supported
 * type, and exposes one shared INSTANCE.
 */
package app.core;

import java.util.Date;

/**
 * Converter implementation for {@link Date} objects.
 */
final class DateInstantConverter
        extends BaseConverter
        implements ChronologyConverter, ChronologyAwareConverter {

    static final DateInstantConverter INSTANCE = new DateInstantConverter();

    @Override
    public long getInstantMillis(Object object, TimeChronology chrono) {
        return ((Date) object).getTime();
    }

    @Override
    public Class<?> getSupportedType() {
        return Date.class;
    }

    /**
     * Restricted constructor.
     */
    protected DateInstantConverter() {
        super();
    }
}
