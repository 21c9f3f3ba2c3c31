/*
 * Exposes a BackingMap as a MutableMap. Every write goes straight to parent. The entry, key and
 * value views are built over parent the first time they are read, then cached.
 */
package app.core

private class MapView<K,V>(private val parent: BackingMap<K, V>) : AbstractMapView<K, V>(parent), MutableMap<K, V> {
    private var _entries: MapEntrySet<K, V>? = null
    private var _keys: MapKeySet<K, V>? = null
    private var _values: MapValueCollection<K, V>? = null

    override fun clear() {
        parent.clear()
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            val current = _entries
            if (current != null) return current
            // Built on first read and kept in _entries, so later reads return the same object;
            // keys and values follow this pattern.
            return MapEntrySet(parent).also { _entries = it }
        }

    override val keys: MutableSet<K>
        get() {
            val current = _keys
            if (current != null) return current
            return MapKeySet(parent).also { _keys = it }
        }

    override val values: MutableCollection<V>
        get() {
            val current = _values
            if (current != null) return current
            return MapValueCollection(parent).also { _values = it }
        }

    override fun put(key: K, value: V): V? {
        return parent.put(key, value)
    }

    override fun putAll(from: Map<out K, V>) {
        // Sends each pair to parent through its set operator, one at a time.
        from.forEach { (key, value) ->
            parent[key] = value
        }
    }

    override fun remove(key: K): V? {
        return parent.remove(key)
    }

}
