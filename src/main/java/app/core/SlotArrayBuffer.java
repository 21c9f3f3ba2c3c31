/*
 * Buffer whose base class receives the given HashMapBuilder and eight separate PairedIterator
 * instances, one new object per slot.
 */
package app.core;

public final class SlotArrayBuffer extends BaseSlotBuffer {
    public static final int $stable = 8;

    public SlotArrayBuffer(HashMapBuilder hashMapBuilder) {
        super(hashMapBuilder, createIterators());
    }

    private static IndexedBufferIterator[] createIterators() {
        IndexedBufferIterator[] iters = new IndexedBufferIterator[8];
        for (int i = 0; i < 8; i++) {
            iters[i] = new PairedIterator();
        }
        return iters;
    }
}
