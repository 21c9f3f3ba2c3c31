/*
 * Adapts an IteratorSource to java.util.Iterator by forwarding each call to the same method on the
 * delegate through UncheckedCalls. A null delegate is rejected at construction.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

final class DelegatingIterator implements Iterator {

    private final IteratorSource delegate;

    DelegatingIterator(IteratorSource delegate) {
        this.delegate = Objects.requireNonNull(delegate, "delegate");
    }

    @Override
    public boolean hasNext() {
        return UncheckedCalls.getAsBoolean(delegate::hasNext);
    }

    @Override
    public Object next() {
        return UncheckedCalls.get(delegate::next);
    }

    @Override
    public void remove() {
        UncheckedCalls.run(delegate::remove);
    }
}
