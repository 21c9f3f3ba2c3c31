/*
 * Holds one object in an AtomicReference so it can be read and swapped atomically across threads.
 * compareAndSet matches by identity (==), not by equals.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {

    private final AtomicReference<Object> base;

    public AtomicHolder(Object obj) {
        this.base = new AtomicReference<>(obj);
    }

    public final boolean compareAndSet(Object expect, Object update) {
        return this.base.compareAndSet(expect, update);
    }

    public final Object get() {
        return this.base.get();
    }
}
