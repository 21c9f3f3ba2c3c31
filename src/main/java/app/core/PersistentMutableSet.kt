/*
 * Mutable key-set view over a PersistentOrderedMapBuilderImpl. Reads, removals and clear act on
 * the builder directly, so they change the map being built, while adding is refused.
 */
package app.core

import kotlin.collections.AbstractMutableSet

internal class PersistentMutableSet(
  private val builder: PersistentOrderedMapBuilderImpl
) : AbstractMutableSet<Any?>() {
  override val size: Int get() = builder.size
  override fun iterator(): MutableIterator<Any?> = PersistentMutableSetIterator(builder)

  override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

  /**
   * Checking first lets the result report whether a key was actually removed.
   */
  override fun remove(element: Any?): Boolean {
    if (builder.containsKey(element)) {
      builder.remove(element)
      return true
    }
    return false
  }

  override fun clear() {
    builder.clear()
  }

  override fun contains(element: Any?): Boolean = builder.containsKey(element)
}
