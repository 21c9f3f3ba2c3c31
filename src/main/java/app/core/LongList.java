/*
 * Keeps a growable sequence of primitive longs, seeded by copying an optional array, and copies
 * its contents back out on request.
 */
package app.core;

import java.util.Arrays;

public final class LongList {
    public static final int $stable = 8;
    private final MutableLongSequence list;

    public LongList(long[] initialValues) {
        MutableLongSequence list;
        if (initialValues != null) {
            // Copies the caller's array, so later writes to that array don't reach this list.
            long[] values = Arrays.copyOf(initialValues, initialValues.length);
            list = new MutableLongSequence(values.length);
            list.addAll(list._size, values);
        } else {
            // A null argument yields an empty list.
            list = new MutableLongSequence(0, 1, null);
        }
        this.list = list;
    }

    public final void add(long value) {
        list.add(value);
    }

    public final long[] toArray() {
        LongSequence list = this.list;
        int size = list._size;
        if (size == 0) {
            // An empty list gives null, not a zero-length array, so callers must check for null.
            return null;
        }
        long[] result = new long[size];
        long[] content = list.content;
        // Copies only the first size slots of the backing array.
        for (int i = 0; i < size; i++) {
            result[i] = content[i];
        }
        return result;
    }
}
