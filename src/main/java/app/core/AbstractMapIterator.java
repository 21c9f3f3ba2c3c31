/*
 * Keeps the shared iteration state for map iterators. It walks a backing entry iterator one step
 * ahead, holding the entry last returned (current) and the one to come (next). A subclass reads
 * getNext, calls advance to move forward, and wraps its own writes in modify. Both modify and
 * remove compare the map's modification counter with the value recorded at construction or after
 * this iterator's last write. They throw ConcurrentModificationException on a mismatch, then
 * record the counter again so this iterator's own writes don't trip the check.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

abstract class AbstractMapIterator {

    private final Iterator<Map.Entry<Object, Object>> iterator;

    private final ModifiableMap map;

    int modification;

    private Map.Entry<Object, Object> current;

    private Map.Entry<Object, Object> next;

    public AbstractMapIterator(ModifiableMap map, Iterator<? extends Map.Entry<Object, Object>> iterator) {
        this.map = map;
        this.iterator = (Iterator<Map.Entry<Object, Object>>) iterator;
        this.modification = getMap().getModification$runtime();
        // Fetches the first entry now so hasNext is already right before any step; current stays
        // null until the second advance.
        advance();
    }

    protected final void advance() {
        this.current = this.next;
        // next becomes null once the backing iterator runs out, and hasNext tests exactly that, so
        // a null entry from the iterator would also end iteration.
        this.next = iterator.hasNext() ? iterator.next() : null;
    }

    protected final Map.Entry<Object, Object> getCurrent() {
        return current;
    }

    public final Iterator<Map.Entry<Object, Object>> getIterator() {
        return iterator;
    }

    public final ModifiableMap getMap() {
        return map;
    }

    protected final int getModification() {
        return modification;
    }

    protected final Map.Entry<Object, Object> getNext() {
        return next;
    }

    public final boolean hasNext() {
        return next != null;
    }

    protected final <T> T modify(Function0<? extends T> block) {
        // A changed counter means the map was altered by something other than this iterator since
        // the value was last recorded.
        if (getMap().getModification$runtime() != modification) {
            throw new ConcurrentModificationException();
        }
        T result = block.invoke();
        this.modification = getMap().getModification$runtime();
        return  result;
    }

    public final void remove() {
        if (getMap().getModification$runtime() != modification) {
            throw new ConcurrentModificationException();
        }
        Map.Entry<Object, Object> entry =  current;
        // Nothing to remove before the first step or right after a remove, because current is
        // cleared once its entry is removed.
        if (entry == null) {
            throw new IllegalStateException();
        }
        map.remove(entry.getKey());
        current = null;
        Unit unit = Unit.INSTANCE;
        // The removal changed the counter, so it is read again or the next check by this iterator
        // would fail.
        this.modification = getMap().getModification$runtime();
    }

    protected final void setCurrent(Map.Entry<Object, Object> entry) {
        this.current = entry;
    }

    protected final void setModification(int i) {
        this.modification = i;
    }

    protected final void setNext(Map.Entry<Object, Object> entry) {
        this.next = entry;
    }
}
