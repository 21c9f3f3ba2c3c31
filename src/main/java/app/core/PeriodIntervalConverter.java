/*
 * Converter that treats every input as empty. Its supported type is null, every duration is 0 ms,
 * a period target receives a null period, and an interval target receives the given chronology and
 * a zero-length interval at the current time. Callers use the shared INSTANCE.
 */
package app.core;

class PeriodIntervalConverter extends AbstractConverter implements ChronologyConverter, ChronologyAwareConverter, DurationConverter, PeriodConverter, IntervalConverter {
    static final PeriodIntervalConverter INSTANCE = new PeriodIntervalConverter();

    protected PeriodIntervalConverter() {
    }

    @Override
    public Class<?> getSupportedType() {
        return null;
    }

    @Override
    public long getDurationMillis(Object obj) {
        return 0L;
    }

    @Override
    public void setInto(ParseBuffer parseBuffer, Object obj, Chronology chronology) {
        parseBuffer.setPeriod((PeriodValue) null);
    }

    @Override
    public void setInto(MutableInterval2 mutableInterval2, Object obj, Chronology chronology) {
        mutableInterval2.setChronology(chronology);
        // Both ends come from one clock reading, so the interval is exactly zero-length even
        // though time moves on.
        long jCurrentTimeMillis = DateTimeUtils3.currentTimeMillis();
        mutableInterval2.setInterval(jCurrentTimeMillis, jCurrentTimeMillis);
    }
}
