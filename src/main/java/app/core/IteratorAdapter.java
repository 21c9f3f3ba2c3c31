/*
 * Presents any iterator as an IteratorSource, forwarding hasNext and next to the wrapped iterator
 * and handing it back through unwrap.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

final class IteratorAdapter implements IteratorSource {
    private final Iterator<Object> delegate;

    private IteratorAdapter(Iterator<Object> iterator) {
        // Fails at construction with a NullPointerException naming "delegate" rather than failing
        // later on first use.
        this.delegate = (Iterator) Objects.requireNonNull(iterator, "delegate");
    }

    static <E> IteratorAdapter adapt(Iterator<E> iterator) {
        return new IteratorAdapter((Iterator) iterator);
    }

    @Override // app.core.IteratorSource
    public Iterator<Object> unwrap() {
        // Returns the wrapped object itself, so advancing it also advances this adapter.
        return this.delegate;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        return this.delegate.next();
    }
}
