package app.core;

/**
 * Declares no fields, so the shared INSTANCE serves every caller.
 */
class ReadableInstantConverter extends AbstractConverter
		implements ChronologyConverter, ChronologyAwareConverter {

    /**
     * Singleton instance.
     */
    static final ReadableInstantConverter INSTANCE = new ReadableInstantConverter();

    /**
     * Restricted constructor.
     */
    protected ReadableInstantConverter() {
        super();
    }

    /**
     * Extracts the millisecond instant from a {@link TimePoint}.
     *
     * @param object  TimePoint to convert
     * @param chrono  the chronology, not used
     * @return the millisecond instant
     */
    @Override
    public long getInstantMillis(Object object, Chronology chrono) {
        // The cast throws ClassCastException for non-TimePoint objects; chrono is ignored because
        // the instant carries its own millis.
        return ((TimePoint) object).getMillis();
    }

    /**
     * Extracts the chronology from a {@link TimePoint}.
     *
     * @param object  the TimePoint to convert, not null
     * @param chrono  the chronology to use, null means use the object's own chronology
     * @return the chronology to use
     */
    @Override
    public Chronology getChronology(Object object, Chronology chrono) {
        // An explicit chrono always wins; only a null one falls back to the instant's own
        // chronology.
        if (chrono == null) {
            chrono = ((TimePoint) object).getChronology();
            chrono = DateTimeUtils3.getChronology(chrono);
        } else {
            return chrono;
        }
        return chrono;
    }

    /**
     * Extracts the chronology from a {@link TimePoint}.
     *
     * @param object  the TimePoint to convert, not null
     * @param zone  the time zone to convert to.
     * @return the chronology to use
     */
    @Override
    public Chronology getChronology(Object object, TimeZoneInfo zone) {
        Chronology chrono = ((TimePoint) object).getChronology();

        // A TimePoint without a chronology gets ISO in the requested zone.
        if (chrono == null) {
            chrono = ISOChronology.getInstance(zone);
        } else if (chrono.getZone() != zone) {
            // Rezones only when the zone differs by reference; a null from withZone also falls
            // back to ISO.
            chrono = chrono.withZone(zone);
            if (chrono == null) {
                chrono = ISOChronology.getInstance(zone);
            }
        }
        return chrono;
    }

    /**
     * Gets the supported type, which is {@link TimePoint}.
     *
     * @return TimePoint.class
     */
    @Override
    public Class<?> getSupportedType() {
        return TimePoint.class;
    }

}
