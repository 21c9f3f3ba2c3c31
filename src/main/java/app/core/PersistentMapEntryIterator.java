/*
 * Yields map entries from a buffer that holds each key and its value in adjacent slots.
 */
package app.core;

import java.util.Map;

public final class PersistentMapEntryIterator extends IndexedBufferIterator {

    public static final int $stable = 8;

    private final ParentEntriesIterator parentIterator;


    public PersistentMapEntryIterator(ParentEntriesIterator parentIterator) {

        this.parentIterator = parentIterator;

    }

    @Override
    public Map.Entry<Object, Object> next() {

        Assertions.assert_(hasNextKey());

        // Advances by two first, e.g. index 4 becomes 6, so the key is buffer[4] and the value
        // buffer[5].
        setIndex(getIndex() + 2);


        return new MutableMapEntry(this.parentIterator, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);

    }
}
