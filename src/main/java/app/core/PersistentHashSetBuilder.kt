/*
 * Provides a mutable set that edits a persistent hash trie and turns back into a PersistentHashSet
 * through build(). Each mutation passes the builder itself to the trie node as mutator, and the
 * code relies on that call to update size through it, so comparing size before and after shows
 * whether anything changed. Bulk operations use a direct trie-to-trie path when the argument is a
 * PersistentHashSet or another builder, and otherwise fall back to element-by-element defaults.
 * build() returns the original set while node is untouched, and otherwise wraps the current trie
 * and renews ownership.
 */
package app.core

class PersistentHashSetBuilder<E>(set: PersistentHashSet<E>) : AbstractMutableSet<E>(), OrderedSetBuilderOwner<E> {
    private var set  = set

    /**
     * Increases whenever size is assigned, even when the value stays the same; the size setter is
     * the only place that increments it.
     */
    internal var modCount: Int = 0
        private set

    internal var node = set.node
        private set

    internal var ownership = Ownership()
        private set

    override var size = set.size
        set(value) {
            field = value
            modCount++
        }

    override fun add(element: E): Boolean {
        val size = size
        // Uses the element's hash as the trie key, starting at shift 0. The return value compares
        // the saved size with size after the call.
        node = node.mutableAdd(element.hashCode(), element, 0, this)
        return size != this.size
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // A builder argument is first turned into a set with build(), which also renews that
        // builder's ownership if its trie has changed.
        val otherPersistentSet = when (elements) {
            is PersistentHashSet<E> -> elements
            is PersistentHashSetBuilder<E> -> elements.build()
            else -> null
        }

        if (otherPersistentSet != null) {


            val intersectionCounter = Counter()

            val size = size
            val newNode = node.mutableAddAll(
                otherSet = otherPersistentSet.node,
                shift = 0,
                intersectionCounter = intersectionCounter,
                mutator = this
            )

            // The union size is both sizes minus the shared elements: 3 here and 4 there with 2
            // shared gives 5. When this equals the current size, nothing was added, so node and
            // size are left as they were.
            val sizeDifference = elements.size + size - intersectionCounter.count

            if (size != sizeDifference) {
                node = newNode
                this.size = sizeDifference
            }

            return size != this.size
        }

        // Any other collection goes through AbstractMutableSet, which calls add once for each
        // element.
        return super.addAll(elements)
    }

    override fun clear() {
        // Resets to the shared empty trie; assigning size 0 also increases modCount.
        node = TrieNode.EMPTY as TrieNode<E>
        size = 0
    }

    override fun contains(element: E) = node.contains(element.hashCode(), element, 0)

    /**
     * Persistent sets and builders are compared trie to trie; other collections are checked one
     * element at a time.
     */
    override fun containsAll(elements: Collection<E>): Boolean {
        when (elements) {
            is PersistentHashSet<E> -> return node.containsAll(otherSet = elements.node, shift = 0)
            is PersistentHashSetBuilder<*> -> return node.containsAll(otherSet = elements.node, shift = 0)
            else -> return super.containsAll(elements)
        }
    }

    override fun iterator() = PersistentHashSetBuilderIterator(this)

    override fun remove(element: E): Boolean {
        val size = size
        node = node.mutableRemove(element.hashCode(), element, 0, this)
        return size != this.size
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val otherPersistentSet = when (elements) {
            is PersistentHashSet<*> -> elements as PersistentHashSet<E>
            is PersistentHashSetBuilder<E> -> elements.build()
            else -> null
        }

        if (otherPersistentSet != null) {


            val intersectionCounter = Counter()

            val size = size
            val newNode = node.mutableRemoveAll(
                otherSet = otherPersistentSet.node,
                shift = 0,
                intersectionCounter = intersectionCounter,
                mutator = this
            )

            // Removing the shared elements leaves size minus the intersection: 5 with 2 shared
            // gives 3. A result of 0 goes through clear() instead of keeping newNode, and an
            // intersection of 0 leaves node and size unchanged.
            val sizeDifference = size - intersectionCounter.count

            if (sizeDifference == 0) {
                clear()
            } else if (sizeDifference != size) {
                node = newNode as TrieNode<E>
                this.size = sizeDifference
            }

            return size != this.size
        }

        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val otherPersistentSet = when (elements) {
            is PersistentHashSet<*> -> elements as PersistentHashSet<E>
            is PersistentHashSetBuilder<E> -> elements.build()
            else -> null
        }

        if (otherPersistentSet != null) {


            val intersectionCounter = Counter()

            val size = size
            val newNode = node.mutableRetainAll(
                otherSet = otherPersistentSet.node,
                shift = 0,
                intersectionCounter = intersectionCounter,
                mutator = this
            )

            // The intersection count becomes the new size, so keeping 2 of 5 elements sets size to
            // 2. A count of 0 clears the builder, and a count equal to size means every element
            // was kept, so nothing changes.
            val intersectionSize = intersectionCounter.count

            if (intersectionSize == 0) {
                clear()
            } else if (intersectionSize != size) {
                node = newNode as TrieNode<E>
                this.size = intersectionSize
            }

            return size != this.size
        }

        return super.retainAll(elements)
    }

    override fun build(): PersistentHashSet<E> {
        // An untouched trie, meaning the same node reference, returns the original set without
        // allocating. Otherwise a new Ownership is started before the trie is wrapped, so later
        // edits use a token different from the one on the nodes now in the returned set. The
        // result is stored in set, so a second build() with no changes in between returns it
        // again.
        return if (node === set.node) {
            set
        } else {
            ownership = Ownership()
            PersistentHashSet(node, size)
        }.also { set = it }
    }
}
