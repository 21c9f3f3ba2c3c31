/*
 * Keeps a cursor into a list of ints and moves it one step at a time, reporting each new index and
 * value to the listener along with first/last boundary flags. setTempList has to supply data
 * first, because with an empty list every move and lookup returns without calling back.
 */
package app.core

class IndexNavigator(
    private var listener: IndexListener
) {

    private var currentIndex = 0
    private val tempList = mutableListOf<Int>()

    interface IndexListener {
        fun onValueChange(index: Int, value: Int)
        fun onFirstIndexReached(r: Boolean)
        fun onLastIndexReached(r: Boolean)
    }

    fun setTempList(data: List<Int>) {
        tempList.clear()
        tempList.addAll(data)
        // Clamps the old cursor into the new range without notifying: cursor 5 with a 3-item list
        // becomes 2, and an empty list gives -1 then 0.
        currentIndex = currentIndex.coerceAtMost(tempList.lastIndex).coerceAtLeast(0)
    }

    fun increaseIndex() {
        if (tempList.isEmpty()) return
        // At the end nothing fires, so the listener never receives a repeated value.
        if (isAtLastIndex()) return
        currentIndex++
        listener.onValueChange(currentIndex, tempList[currentIndex])
        notifyIfBoundaryReached()
    }

    fun decreaseIndex() {
        if (tempList.isEmpty()) return
        if (isAtFirstIndex()) return
        currentIndex--
        listener.onValueChange(currentIndex, tempList[currentIndex])
        notifyIfBoundaryReached()
    }

    fun setInitialIndexUsingValue(value: Int) {
        if (tempList.isEmpty()) return

        // With [10,20,30]: 20 gives 1, 5 gives 0, 40 gives 2, and a missing in-range 25 also gives
        // 0.
        val index = tempList.indexOf(value).takeIf { it != -1 } ?: getClosestBoundary(value)
        currentIndex = index
        listener.onValueChange(currentIndex, tempList[currentIndex])
        notifyIfBoundaryReached()
    }

    private fun getClosestBoundary(value: Int): Int {
        return when {
            value < tempList.first() -> 0
            value > tempList.last() -> tempList.lastIndex
            else -> 0
        }
    }

    private fun isAtFirstIndex(): Boolean = currentIndex == 0
    private fun isAtLastIndex(): Boolean = currentIndex == tempList.lastIndex

     /**
      * At a boundary that side is reported true, after the opposite flag with its current value.
      */
     private fun notifyIfBoundaryReached() {
        // For a one-item list the first branch wins, sending last=true and then first=true.
        when {
            isAtFirstIndex() -> {
                listener.onLastIndexReached(isAtLastIndex())
                listener.onFirstIndexReached(true)
            }
            isAtLastIndex() -> {
                listener.onFirstIndexReached(false)
                listener.onLastIndexReached(true)

            }
            else -> {
                listener.onFirstIndexReached(false)
                listener.onLastIndexReached(false)
            }
        }
    }

}
