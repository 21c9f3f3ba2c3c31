/*
 * Builds a mutable, insertion-ordered set from an OrderedSet by storing a doubly linked list
 * inside a hash map builder. Each element maps to a NeighborPair holding its previous and next
 * element, and firstElement and lastElement mark the two ends. add, remove and clear update the
 * map and the end markers together, and iteration is handed to OrderedSetIterator. build turns the
 * map builder back into a map and creates a new OrderedSet only when that map is a different
 * instance.
 */
package app.core

@Suppress("UNCHECKED_CAST")
internal class OrderedSetBuilder<E> internal constructor(
    set: OrderedSet<E>
) : OrderedSetOwner.OrderedSetBuilderOwner<E>, AbstractMutableSet<E>() {

    private var set = set
    internal var firstElement: Any? = set.firstElement
    private var lastElement: Any? = set.lastElement
    internal val hashMapBuilder = set.hashMap.builder()

    override val size: Int
        get() = hashMapBuilder.size

    override fun add(element: E): Boolean {
        // A duplicate is rejected without changing the order, so adding an element again does not
        // move it to the end.
        if (hashMapBuilder.containsKey(element)) {
            return false
        }
        if (isEmpty()) {
            firstElement = element
            lastElement = element
            hashMapBuilder[element] = NeighborPair()
            return true
        }
        // For example, adding c after a and b changes b's pair to have next c, stores c with
        // previous b, and makes c the last element.
        val lastPair = hashMapBuilder[lastElement as E]!!
        hashMapBuilder[lastElement as E] = lastPair.withNext(element)
        hashMapBuilder[element] = NeighborPair(lastElement)
        lastElement = element
        return true
    }

    override fun clear() {
        hashMapBuilder.clear()
        // After this the size is zero, so the next add takes the empty-set path and sets both ends
        // again.
        firstElement = ModuleStability
        lastElement = ModuleStability
    }

    override fun contains(element: E): Boolean = hashMapBuilder.containsKey(element)

    override fun iterator(): MutableIterator<E> {
        return OrderedSetIterator(this)
    }

    override fun remove(element: E): Boolean {
        // For example, removing b from a, b, c gives a the next element c and c the previous
        // element a. Removing a instead makes b the first element.
        val affectedNeighbors = hashMapBuilder.remove(element) ?: return false
        if (affectedNeighbors.hasPrevious) {
            val previousNeighbors =
                hashMapBuilder[affectedNeighbors.previous as E]!!
            hashMapBuilder[affectedNeighbors.previous as E] =
                previousNeighbors.withNext(affectedNeighbors.next)
        } else {
            this.firstElement = affectedNeighbors.next
        }
        if (affectedNeighbors.hasNext) {
            val nextNeighbors = hashMapBuilder[affectedNeighbors.next as E]!!
            hashMapBuilder[affectedNeighbors.next as E] =
                nextNeighbors.withPrevious(affectedNeighbors.previous)
        } else {
            this.lastElement = affectedNeighbors.previous
        }
        return true
    }

    override fun build(): OrderedSetOwner<E> {
        val newHashMap = hashMapBuilder.build()
        // Comparing by reference means a builder whose map was not changed hands back the original
        // set unchanged.
        this.set = when {
            newHashMap !== this.set.hashMap -> {
                // The backing storage has been modified
                OrderedSet(firstElement, lastElement,
                    newHashMap)
            }
            else -> {
                // No changes have been made - no need to create a new `OrderedSet`
                assert(this.firstElement === set.firstElement)
                assert(this.lastElement === set.lastElement)
                set
            }
        }
        return set
    }
}
