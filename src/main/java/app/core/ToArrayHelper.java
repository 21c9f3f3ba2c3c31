package app.core;

import java.lang.reflect.Array;

class ToArrayHelper {

    private ToArrayHelper() {
    }

    /**
     * A larger ts gets null at index size to mark where the elements end.
     */
    static <T> T[] resizeForToArray(T[] ts, int size) {
        if (ts.length < size) {
            return (T[]) Array.newInstance(ts.getClass().getComponentType(), size);
        }
        if (ts.length > size) {
            ts[size] = null;
        }
        return ts;
    }
}
