/*
 * Map whose entries, keys and values views use read-only collection types.
 */
package app.core

interface ReadOnlyMap<K, V> : Map<K, V> {
    override val entries: ReadOnlySet<Map.Entry<K, V>>
    override val keys: ReadOnlySet<K>
    override val values: ReadOnlyCollection<V>
}
