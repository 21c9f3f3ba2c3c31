/*
 * Appends each item to the given list and returns that same list, so one shared instance can fold
 * items into a list.
 */
package app.core;

import java.util.List;

public enum ListAccumulator implements ThrowingBiFunction {
    INSTANCE;

    public static <T> ThrowingBiFunction instance() {
        return INSTANCE;
    }

    @Override // app.core.ThrowingBiFunction
    public Object apply(Object list, Object t) {
        // Casts the untyped accumulator to List; a non-list argument throws ClassCastException.
        return apply((List) list, t);
    }

    public List apply(List list, Object t) {
        list.add(t);
        return list;
    }
}
