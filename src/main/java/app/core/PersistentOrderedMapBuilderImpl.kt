/*
 * Mutable builder for an insertion-ordered persistent map. Order is kept as a doubly linked list
 * threaded through the stored values: each ValueNode in the hash-map builder records the previous
 * and next keys, and firstKey and lastKey mark the ends. put appends new keys at the tail, and
 * remove unlinks a node by rewriting its neighbours. build() wraps the hash map with the current
 * ends, reusing the source map when the hash map is unchanged.
 */
package app.core

internal class PersistentOrderedMapBuilderImpl(private var map: PersistentOrderedMapImpl) :
    AbstractMutableMap<Any?, Any?>(), PersistentMap.Builder<Any?, Any?> {
    /**
     * Ends of the key list; clear() sets both to Uninitialized to mark an empty list.
     */
    internal var firstKey = map.firstKey
    private var lastKey = map.lastKey
    internal val hashMapBuilder = map.hashMap.builder()

    override val size: Int get() = hashMapBuilder.size
    /**
     * Each call creates a new view over this builder rather than a snapshot.
     */
    override val keys: MutableSet<Any?> get() = PersistentMutableSet(this)
    override val values: MutableCollection<Any?> get() = ValuesView(this)
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = EntriesView(this)

    override fun build(): PersistentMap<Any?, Any?> {
        val newHashMap = hashMapBuilder.build()

        // An identical hash map means nothing was put or removed, so the list ends must still
        // match the source map, which the assertions check.
        val newMap: PersistentOrderedMapImpl = if (newHashMap === map.hashMap) {
            assert(firstKey === map.firstKey)
            assert(lastKey === map.lastKey)
            map
        } else {
            PersistentOrderedMapImpl(firstKey, lastKey, newHashMap)
        }

        // Storing the result makes the next build() compare against the map just returned.
        return newMap.also { map = it }
    }

    override fun clear() {
        hashMapBuilder.clear()
        firstKey = Uninitialized
        lastKey = Uninitialized
    }

    override fun containsKey(key: Any?): Boolean = hashMapBuilder.containsKey(key)

    override fun get(key: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val node = hashMapBuilder[key] as ValueNode<Any?>?
            ?: return null

        return node.value
    }

    override fun put(key: Any?, value: Any?): Any? {
        val node = hashMapBuilder[key]
        // if an entry already exists in the hash map, only update its value
        // don't traverse the linked list
        if (node != null) {
            @Suppress("UNCHECKED_CAST")
            node as ValueNode<Any?>
            // Same value instance: nothing is written, and the value itself is returned.
            if (node.value === value) return value

            hashMapBuilder.put(key, node.withValue(value))
            // Returns the old value; the node keeps its links, so the key keeps its position in
            // the order.
            return node.value
        }

        // a new entry in the hash map requires traversing and updating the linked list
        if (isEmpty()) {
            firstKey = key
            lastKey = key

            hashMapBuilder.put(key, ValueNode(value))

            return null
        } else {
            // Example: with keys A then B, putting C reads node B, sets its next to C, stores C
            // with previous B and makes C the last key.
            val lastKey = lastKey

            @Suppress("UNCHECKED_CAST")
            val lastNode = hashMapBuilder[lastKey] as ValueNode<Any?>

            assert(!lastNode.hasNext)

            hashMapBuilder.put(lastKey, lastNode.withNext(key))
            hashMapBuilder.put(key, ValueNode(value, previous = lastKey))

            this.lastKey = key

            return null
        }
    }

    override fun remove(key: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val node = hashMapBuilder.remove(key) as ValueNode<Any?>?
            ?: return null

        // Removing B from A, B, C points A's next to C here and C's previous to A below; a removed
        // head or tail instead moves firstKey or lastKey to its neighbour.
        if (node.hasPrevious) {
            @Suppress("UNCHECKED_CAST")
            val previous = hashMapBuilder[node.previous] as ValueNode<Any?>
            hashMapBuilder[node.previous] = previous.withNext(node.next)
        } else {
            firstKey = node.next
        }

        if (node.hasNext) {
            @Suppress("UNCHECKED_CAST")
            val next = hashMapBuilder[node.next] as ValueNode<Any?>
            hashMapBuilder[node.next] = next.withPrevious(node.previous)
        } else {
            lastKey = node.previous
        }

        return node.value
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val node = hashMapBuilder[key] as ValueNode<Any?>?
            ?: return false

        // Values are compared with equals here, unlike the identity check in put.
        if (node.value != value) return false

        remove(key)
        return true
    }
}
