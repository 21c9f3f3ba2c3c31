package app.core;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class SingleElementListIterator<T> extends AbstractListIterator<T> {
    public static final int $stable = 8;
    private final T element;

    /**
     * List of size 1 starting at the given index; next and previous return the same element and only move
     * the index.
     */
    public SingleElementListIterator(T element, int index) {
        super(index, 1);
        this.element = element;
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
