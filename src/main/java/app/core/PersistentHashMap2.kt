/*
 * Immutable hash map where every update returns a new map built on the trie, and the root TrieNode
 * plus a stored size are its only state. Lookups and updates hash the key, using 0 for a null key,
 * and start at depth 0. Bulk changes go through a HashMapBuilder seeded from this map and then
 * built back.
 */
package app.core

import kotlin.collections.AbstractMap

internal open class PersistentHashMap2(
  internal val node: TrieNode,
  override val size: Int,
) : AbstractMap<Any?, Any?>(), PersistentMap<Any?, Any?> {
  private fun createEntries(): PersistentSet<Map.Entry<Any?, Any?>> = PersistentHashMapEntries(this)

  override fun clear(): PersistentMap<Any?, Any?> = emptyOf()

  override fun containsKey(key: Any?): Boolean = node.containsKey((key?.hashCode() ?: 0), key, 0)

  override fun get(key: Any?): Any? = node.get((key?.hashCode() ?: 0), key, 0)

  override val entries: PersistentSet<Map.Entry<Any?, Any?>> get() = createEntries()

  // Set-typed accessor for the entries, reachable from inline callers
  @PublishedApi
  internal fun getEntries(): Set<Map.Entry<Any?, Any?>> = createEntries()

  override val keys: PersistentSet<Any?> get() = PersistentHashMapKeys(this)

  override val values: ReadOnlyCollection<Any?> get() = MapValuesCollection(this)

  override fun builder(): HashMapBuilder = HashMapBuilder(this)

  override fun putAll(m: Map<out Any?, Any?>): PersistentMap<Any?, Any?> = builder().apply { putAll(m) }.build()

  override fun put(key: Any?, value: Any?): PersistentHashMap2 {
    // A null result from the trie means nothing changed, so this instance is returned; otherwise
    // the count moves by the trie's reported sizeDelta.
    val result = node.put(key?.hashCode() ?: 0, key, value, 0) ?: return this
    return PersistentHashMap2(result.node, size + result.sizeDelta)
  }

  override fun remove(key: Any?): PersistentHashMap2 {
    val newNode = node.remove(key?.hashCode() ?: 0, key, 0)

    // An identical root means the key, or key-value pair, was not present. A null root means the
    // last entry was removed, so the shared empty map is returned.
    return when {
      node === newNode -> this
      (newNode == null) -> emptyOf()
      else -> PersistentHashMap2(newNode, size - 1)
    }
  }

  override fun remove(key: Any?, value: Any?): PersistentHashMap2 {
    val newNode = node.remove(key?.hashCode() ?: 0, key, value, 0)

    return when {
      node === newNode -> this
      (newNode == null) -> emptyOf()
      else -> PersistentHashMap2(newNode, size - 1)
    }
  }

  companion object {
    private val EMPTY = PersistentHashMap2(TrieNode.EMPTY, 0)

    internal fun emptyOf(): PersistentHashMap2 = EMPTY
  }
}
