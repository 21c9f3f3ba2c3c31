/*
 * Pairs a non-null value with an amount of time and its TimeUnit, and compares instances by all
 * three fields.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed {

    /**
     * A null value or unit throws NullPointerException with the given message. time is not
     * checked, so negative amounts are kept.
     */
    public Timed(Object value,long time,TimeUnit unit) {
        Objects.requireNonNull(value,"value is null");
        this.value = value;
        this.time = time;
        Objects.requireNonNull(unit,"unit is null");
        this.unit = unit;
    }

    final Object value;

    final long time;

    final TimeUnit unit;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Timed){
            final Timed t = (Timed) obj;
            return Objects.equals(value, t.value) && time == t.time && Objects.equals(unit, t.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines value, time and unit with multiplier 31. The time term XORs time with itself
        // shifted right by 31 bits and keeps the low 32 bits.
        return (value.hashCode() * 31 + (int)(time ^ (time >>> 31))) * 31 + unit.hashCode();
    }

    public long time() {
        return time;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }

    public TimeUnit unit() {
        return unit;
    }

    public Object value() {
        return value;
    }

    /**
     * Converts the stored amount with TimeUnit.convert, which truncates. Time 1500 in MILLISECONDS
     * read in SECONDS gives 1.
     */
    public long time(TimeUnit targetUnit) {
        return targetUnit.convert(time,unit);
    }
}
