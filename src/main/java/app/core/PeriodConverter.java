/*
 * Handles Period values for the converter framework: it names Period as its supported type,
 * reports a period's own PeriodType and copies the period into a ParseBuffer.
 */
package app.core;

class PeriodConverter extends AbstractConverter implements PeriodConverterSpec {
    static final PeriodConverter INSTANCE;

    static {
        INSTANCE = new PeriodConverter();
    }

    protected PeriodConverter() {
    }

    public Class<?> getSupportedType() {
        return Period.class;
    }

    public PeriodType getPeriodType(Object object) {
        return ((Period) object).getPeriodType();
    }

    public void setInto(ParseBuffer parseBuffer, Object object, Chronology chronology) {
        parseBuffer.setPeriod((Period) object);
    }
}
