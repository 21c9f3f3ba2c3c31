/*
 * Iterates buffer slots from current up to end, translating each data index to its slot address.
 */
package app.core

class SlotIterator(
    var current: Int,
    private val end: Int,
    private val buffer: SlotBuffer
) : Iterator<Any?> {

    override fun hasNext() = current < end

    override fun next(): Any? {
        if (hasNext()) {
            return buffer.slots[buffer.dataIndexToDataAddress(current++)]
        }
        return null
    }
}
