/*
 * Iterates a vector stored as a trie of leaves plus a separate tail array, using one index across
 * both. Positions below the trie size are delegated to a TrieNodeIterator. Positions at or past
 * the trie size read tail at index minus trie size.
 */
package app.core;

import kotlin.ranges.RangesKt;

public final class TrieVectorIterator extends AbstractListIterator {
    public static final int $stable = 8;
    private final Object[] tail;
    private final TrieNodeIterator trieIterator;

    @Override // app.core.AbstractListIterator
    public Object next() {
        checkHasNext$runtime();
        if (this.trieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return this.trieIterator.next();
        }
        Object[] tail = this.tail;
        int index = getIndex();
        setIndex(index + 1);
        // Example: with 32 elements in the trie and index 33, this returns tail[1] and leaves
        // index at 34.
        return tail[index - this.trieIterator.getSize()];
    }

    @Override // app.core.AbstractListIterator
    public Object previous() {
        checkHasPrevious$runtime();
        // Uses > rather than >=, because at an index equal to the trie size the previous element
        // is the last one in the trie.
        if (getIndex() > this.trieIterator.getSize()) {
            Object[] tail = this.tail;
            setIndex(getIndex() - 1);
            return tail[getIndex() - this.trieIterator.getSize()];
        }
        setIndex(getIndex() - 1);
        return this.trieIterator.previous();
    }

    public TrieVectorIterator(Object[] root, Object[] tail, int index, int size, int rootShift) {
        super(index, size);
        this.tail = tail;
        int rootSize = TrieUtils.rootSize(size);
        // Clamping to rootSize means a start inside the tail leaves the trie iterator at its end.
        // next then reads the tail directly.
        this.trieIterator = new TrieNodeIterator(root, RangesKt.coerceAtMost(index, rootSize), rootSize, rootShift);
    }
}
