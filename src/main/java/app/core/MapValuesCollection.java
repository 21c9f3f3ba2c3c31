/*
 * Read-only collection view of the values in a PersistentMapImpl. Membership and size go straight
 * to the map, and iteration walks the map's root node through a MapValuesIterator.
 */
package app.core;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class MapValuesCollection extends AbstractCollection implements ReadOnlyCollection {
    public static final int $stable = 8;
    private final PersistentMapImpl map;

    public MapValuesCollection(PersistentMapImpl map) {
        this.map = map;
    }

    @Override
    public boolean contains(Object element) {
        // Searches the map's values, not its keys.
        return this.map.containsValue(element);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator<Object> iterator() {
        // A new iterator starts at the map's current root node on every call.
        return new MapValuesIterator(this.map.getNode$runtime());
    }
}
