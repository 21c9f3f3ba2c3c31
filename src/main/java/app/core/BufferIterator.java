/*
 * Walks a buffer two slots at a time, returning the first slot of each pair.
 */
package app.core;

public final class BufferIterator extends IndexedBufferIterator {
    public static final int $stable = 8;

    @Override
    public Object next() {
        Assertions.assert_(hasNextKey());
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 2];
    }
}
