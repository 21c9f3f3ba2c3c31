/*
 * Persistent map from composition keys to composition-local values, built on a hash trie. Each put
 * returns a new map that shares unchanged nodes, or the same instance when the trie makes no new
 * node. A mutable builder edits the trie, and build() turns it back into a map, reusing the source
 * map when nothing changed. Reads go through ValueReader.
 */
package app.core

internal class PersistentHashMap internal constructor(
    node: TrieNode<CompositionKey<Any?>, CompositionLocalValue<Any?>>,
    size: Int,
) : PersistentHashMap2<CompositionKey<Any?>, CompositionLocalValue<Any?>>(node, size), PersistentValueMap {

    override fun putValue(
        key: CompositionKey<Any?>,
        value: CompositionLocalValue<Any?>,
    ): PersistentValueMap {
        // A null result from the trie means no new node was made, so this same map is returned;
        // otherwise the size moves by the delta the trie reports.
        val result = node.put(key.hashCode(), key, value, 0) ?: return this
        return PersistentHashMap(result.node, size + result.sizeDelta)
    }

    override fun builder(): PersistentHashMapBuilder = PersistentHashMapBuilder(this)

    internal class PersistentHashMapBuilder(map: PersistentHashMap) :
        HashMapBuilder<CompositionKey<Any?>, CompositionLocalValue<Any?>>(map),
        PersistentValueMap.Builder {

        // Last map this builder started from or produced; build() compares its node with the
        // builder's trie to detect edits.
        internal var map = map

        override fun build(): PersistentHashMap {
            // Reuse the source map when the trie was not modified
            val newMap = if (node === map.node) {
                map
            } else {
                // The ownership token is replaced whenever the trie is handed to a new map,
                // separating this builder's later edits from the nodes that map now holds.
                ownership = Ownership()
                PersistentHashMap(node, size)
            }

            return newMap.also { map = newMap }
        }
    }

    internal companion object {
        /**
         * Shared empty instance; the cast of the untyped empty trie is unchecked, but the trie
         * holds no entries.
         */
        @Suppress("UNCHECKED_CAST")
        val Empty: PersistentHashMap = PersistentHashMap(
            TrieNode.EMPTY as TrieNode<CompositionKey<Any?>, CompositionLocalValue<Any?>>,
            0
        )
    }

    override operator fun <T> get(key: CompositionKey<T>): T = ValueReader.read(this, key)
}
