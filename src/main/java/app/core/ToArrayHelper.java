package app.core;

import java.lang.reflect.Array;

class ToArrayHelper {

    private ToArrayHelper() {
    }

    /**
     * A larger ts gets null at index i to mark where the elements end.
     */
    static <T> T[] resizeForToArray(T[] ts, int i) {
        if (ts.length < i) {
            return (T[]) Array.newInstance(ts.getClass().getComponentType(), i);
        }
        if (ts.length > i) {
            ts[i] = null;
        }
        return ts;
    }
}
