/*
 * Base for a partial date-time that stores a chronology, converted to UTC in every constructor
 * except the one taking another partial and an array, plus an array of field values whose meaning
 * comes from the subclass's size and fields. Constructors fill the array from a millisecond
 * instant, from an object through the converter registry, or from a given array. The setters check
 * a change before copying the new values into the existing array.
 */
package app.core;

import java.io.Serializable;
import java.util.Locale;

public abstract class PartialDateTimeBase
        extends AbstractPartialInstant
        implements PartialInstant, Serializable
{
    private static final long serialVersionUID = 2353678632973660L;

    private final Chronology iChronology;
    private final int[] iValues;

    protected PartialDateTimeBase() {
        this(DateTimeUtils3.currentTimeMillis(), null);
    }

    @Override
    public abstract int size();

    public Chronology getChronology() {
        return iChronology;
    }

    public int getValue(int index) {
        return iValues[index];
    }

    @Override
    public int[] getValues() {
        // Returns a copy, so callers cannot alter the stored values.
        return (int[]) iValues.clone();
    }

    protected void setValue(int index, int value) {
        // The field computes a full new array. Copying it into iValues keeps the same array object
        // and length, so any instance sharing that array sees the change.
        int[] newValues = getField(index).set(this, index, iValues, value);
        System.arraycopy(newValues, 0, iValues, 0, iValues.length);
    }

    protected void setValues(int[] newValues) {
        getChronology().validate(this, newValues);
        System.arraycopy(newValues, 0, iValues, 0, iValues.length);
    }

    public String toString(String pattern) {
        // A null pattern falls back to the default toString instead of building a formatter.
        if (pattern == null) {
            return toString();
        }
        return DateTimePatterns.forPattern(pattern).print(this);
    }
    
    protected PartialDateTimeBase(Chronology chronology) {
    	this(DateTimeUtils3.currentTimeMillis(), chronology);
    }

    protected PartialDateTimeBase(long instant) {
        this(instant, null);
    }

    public String toString(String pattern, Locale locale) throws IllegalArgumentException {
        if (pattern == null) {
            return toString();
        }
        return DateTimePatterns.forPattern(pattern).withLocale(locale).print(this);
    }

    protected PartialDateTimeBase(long instant, Chronology chronology) {
        super();
        // The values are read with the chronology as resolved here, before its UTC form is stored
        // in iChronology.
        Chronology baseChrono = DateTimeUtils3.getChronology(chronology);
        iChronology = baseChrono.withUTC();
        iValues = baseChrono.get(this, instant);
    }

    protected PartialDateTimeBase(Object instant, Chronology chronology) {
        super();
        // The registry picks the converter for this object, and that converter may replace the
        // requested chronology before the values are read.
        PartialConverter converter = ConverterRegistry.getInstance().getPartialConverter(instant);
        Chronology coercedChronology = converter.getChronology(instant, chronology);
        Chronology coercedBaseChronology = DateTimeUtils3.getChronology(coercedChronology);
        iChronology = coercedBaseChronology.withUTC();
        iValues = converter.getPartialValues(this, instant, coercedBaseChronology);
    }

    protected PartialDateTimeBase(Object instant, Chronology chronology, PartialOptions parseOptions) {
        super();
        PartialConverter converter = ConverterRegistry.getInstance().getPartialConverter(instant);
        Chronology coercedChronology = converter.getChronology(instant, chronology);
        Chronology coercedBaseChronology = DateTimeUtils3.getChronology(coercedChronology);
        iChronology = coercedBaseChronology.withUTC();
        iValues = converter.getPartialValues(this, instant, coercedBaseChronology, parseOptions);
    }

    protected PartialDateTimeBase(int[] values, Chronology chronology) {
        super();
        Chronology baseChrono = DateTimeUtils3.getChronology(chronology);
        iChronology = baseChrono.withUTC();
        // Validation runs against the given chronology, and the passed array itself is kept rather
        // than a copy.
        baseChrono.validate(this, values);
        iValues = values;
    }

    protected PartialDateTimeBase(PartialDateTimeBase partial, int[] values) {
        super();
        iChronology = partial.iChronology;
        iValues = values;
    }

    protected PartialDateTimeBase(PartialDateTimeBase partial, Chronology chronology) {
        super();
        this.iChronology = chronology.withUTC();
        // Shares the other partial's value array instead of copying it, and replaces only the
        // chronology.
        this.iValues = partial.iValues;
    }
}
