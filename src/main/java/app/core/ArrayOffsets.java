package app.core;

public final class ArrayOffsets {
    public static int length(Object[] array) {
        return array.length;
    }

    // Offset of the element at (index & mask), scaled by one less than the element shift.
    public static long modifiedCalcCircularRefElementOffset(long index, long mask) {
        return RefArrayAccess.REF_ARRAY_BASE + ((index & mask) << (RefArrayAccess.REF_ELEMENT_SHIFT - 1));
    }

    /**
     * Offset of the last slot; the long cast keeps the shift from overflowing int, and an empty
     * array gives REF_ARRAY_BASE minus one element width.
     */
    public static long nextArrayOffset(Object[] array) {
        return RefArrayAccess.REF_ARRAY_BASE + ((long) (length(array) - 1) << RefArrayAccess.REF_ELEMENT_SHIFT);
    }
}
