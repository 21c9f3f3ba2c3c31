/*
 * Collects selection keys in an append-only array: add appends at the end and grows the array when
 * full, while size, contains and the iterator read only the first size slots. reset clears the
 * used slots and sets size to zero so the same array can be refilled.
 */
package app.core;

import java.nio.channels.SelectionKey;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class SelectionKeySet extends AbstractSet<SelectionKey> {

    /**
     * Slots 0 to size-1 hold the added keys in add order, and slots from size onward are unused.
     */
    SelectionKey[] keys;
    int size;

    SelectionKeySet() {
        keys = new SelectionKey[1024];
    }

    private void increaseCapacity() {
        // Doubles the capacity. For example, the 1025th add grows 1024 slots to 2048 and copies
        // only the first size entries.
        SelectionKey[] newKeys = new SelectionKey[keys.length << 1];
        System.arraycopy(this.keys, 0, newKeys, 0, this.size);
        this.keys = newKeys;
    }

    public boolean add(SelectionKey o) {
        if (o == null) {
            return false;
        } else {
            // There is no duplicate check, so adding one key twice stores it in two slots and
            // counts it twice in size.
            if (this.size == this.keys.length) {
                this.increaseCapacity();
            }

            this.keys[this.size++] = o;
            return true;
        }
    }

    public boolean contains(Object o) {
        SelectionKey[] keys = this.keys;
        int size = this.size;

        for (int i = 0; i < size; ++i) {
            if (keys[i].equals(o)) {
                return true;
            }
        }

        return false;
    }

    public boolean remove(Object o) {
        return false;
    }

    public Iterator<SelectionKey> iterator() {
        return new Iterator<SelectionKey>() {
            private int idx;

            public boolean hasNext() {
                // Reads the live size, so keys added during iteration are also returned.
                return this.idx < SelectionKeySet.this.size;
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

            public SelectionKey next() {
                if (this.hasNext()) {
                    return SelectionKeySet.this.keys[this.idx++];
                } else {
                    throw new NoSuchElementException();
                }
            }
        };
    }

    public int size() {
        return this.size;
    }

    void reset() {
        this.reset(0);
    }

    void reset(int start) {
        // Only slots from start up to size are set to null. Slots before start keep their
        // references, although size still drops to zero.
        Arrays.fill(this.keys, start, this.size, null);
        this.size = 0;
    }
}
