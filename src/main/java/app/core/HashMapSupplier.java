/*
 * A single enum constant acts as a supplier; each get call returns a new, empty HashMap.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public enum HashMapSupplier implements Callable2 {
    INSTANCE;

    public static <K, V> Callable2 asSupplier() {
        return INSTANCE;
    }

    @Override
    public Map<Object, Object> get() {
        return new HashMap<Object, Object>();
    }
}
