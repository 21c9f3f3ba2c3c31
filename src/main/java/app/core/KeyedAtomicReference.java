/*
 * Declares an atomic holder for one value tied to a Netty AttributeKey, with get, set,
 * compare-and-set and set-if-absent operations.
 */
package app.core;

import io.netty.util.AttributeKey;

public interface KeyedAtomicReference {
    boolean compareAndSet(Object expect, Object update);

    Object get();

    @Deprecated
    Object getAndRemove();

    Object getAndSet(Object value);

    AttributeKey key();

    @Deprecated
    void remove();

    void set(Object value);

    Object setIfAbsent(Object value);
}
