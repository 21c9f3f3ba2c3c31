package app.core

// Iterates the slots that belong to a single group of the table.
private class GroupSlotIterator(val table: SlotTable, group: Int) :
    Iterable<Any?>, Iterator<Any?> {
    /**
     * Each group takes five ints; the fifth is its first slot index.
     */
    val start: Int = table.groups[group * 5 + 4]
    /**
     * The last group runs to slotsSize.
     */
    val end: Int =
        (group + 1).let { if (it < table.groupsSize) table.groups[it * 5 + 4] else table.slotsSize }
    var index: Int = start

    override fun hasNext(): Boolean = index < end
    override fun iterator(): Iterator<Any?> = this
    override fun next(): Any? {
        return (if (index in 0..<table.slots.size) table.slots[index] else null).also { index++ }
    }

}
