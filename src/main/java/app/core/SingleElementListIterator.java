package app.core;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class SingleElementListIterator<T> extends AbstractListIterator<T> {
    public static final int $stable = 8;
    private final T element;

    /**
     * List of size 1 starting at index i; next and previous return the same element and only move
     * the index.
     */
    public SingleElementListIterator(T t, int i) {
        super(i, 1);
        this.element = t;
    }

    @Override // app.core.AbstractListIterator, java.util.ListIterator
    public T next() {
        checkHasNext$runtime();
        setIndex(getIndex() + 1);
        return this.element;
    }

    @Override // app.core.AbstractListIterator, java.util.ListIterator
    public T previous() {
        checkHasPrevious$runtime();
        setIndex(getIndex() - 1);
        return this.element;
    }
}
