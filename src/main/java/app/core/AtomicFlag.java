/*
 * Holds one boolean in an AtomicBoolean so that a value set by one thread is seen by later reads
 * in other threads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Thread-safe boolean flag
 */
public final class AtomicFlag {
    private final AtomicBoolean delegate;

    public AtomicFlag(boolean value) {
        this.delegate = new AtomicBoolean(value);
    }

    public final boolean get() { return delegate.get(); }

    public final void set(boolean value) {
        delegate.set(value);
    }
}
