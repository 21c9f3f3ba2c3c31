/*
 * Extends ReadOnlyMap with update operations that each return a PersistentMap as their result,
 * plus a builder that is a MutableMap and turns its contents back into a PersistentMap through
 * build.
 */
package app.core

interface PersistentMap<out K, out V> : ReadOnlyMap<K, V> {
    override val entries: EntrySet<K, V>
    override val keys: EntrySet<K, out V>
    override val values: ReadOnlyCollection<V>

    /**
     * put and putAll take Any? rather than K and V, so key and value types are not checked at the
     * call site.
     */
    fun put(key: Any?, value: Any?): PersistentMap<K, V>

    fun remove(key: @UnsafeVariance K): PersistentMap<K, V>

    fun clear(): PersistentMap<K, V>

    fun putAll(map: Map<Any?, Any?>): PersistentMap<K, V>

    fun remove(key: @UnsafeVariance K, value: @UnsafeVariance V): PersistentMap<K, V>


    fun builder(): PersistentMapBuilder<@UnsafeVariance K, @UnsafeVariance V>

    interface PersistentMapBuilder<Source, Target> : MutableMap<Source, Target> {

        fun build(): PersistentMap<Source, Target>
    }
}
