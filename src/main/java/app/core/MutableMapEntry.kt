package app.core

/**
 * Map entry whose setValue also writes the new value through the parent iterator.
 */
private class MutableMapEntry<K, V>(
    private val parentIterator: BuilderEntriesIterator<K, V>,
    key: K,
    override var value: V
) : SimpleMapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    /**
     * Updates this entry, writes through to the backing map, and returns the previous value.
     */
    override fun setValue(newValue: V): V {
        val oldValue = value
        this.value = newValue
        parentIterator.setValue(key, newValue)
        return oldValue
    }
}
