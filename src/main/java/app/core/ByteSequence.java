/*
 * Treats a byte array, held by reference, as a value over the slice from getStart() to getEnd();
 * equals, hashCode and length all read those two hooks, so a subclass that narrows the slice
 * changes all three in step.
 */
package app.core;

/**
 * Wraps a byte array without copying it; equality and hash cover the range from getStart() to getEnd().
 */
public class ByteSequence {

    /**
     * Not copied, so writing to these bytes later changes equals and hashCode, which breaks any
     * hash map that holds this object as a key.
     */
    protected final byte[] array;

    public ByteSequence(byte[] array) {
        this.array = array;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        final ByteSequence other1 = (ByteSequence) other;
        return ByteArrayUtils.equals(this.array, getStart(), getEnd(), other1.array, other1.getStart(), other1.getEnd());
    }

    protected int getEnd() {
        return array.length;
    }

    protected int getStart() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashCode(array, getStart(), getEnd());
    }

    public int length() {
        return getEnd() - getStart();
    }
}
