/*
 * Single-instance Callable that, through a generic accessor, gives back a new empty HashMap on
 * every call.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum EmptyMapCallable implements Callable {
    INSTANCE;

    public static <K,V> Callable<Map<K, V>> asCallable() {
        return INSTANCE;
    }

    @Override
    public Map<Object, Object> call() {
        return new HashMap<>();
    }
}
