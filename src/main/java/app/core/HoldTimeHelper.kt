package app.core

/**
 * The hour counts offered for a hold till a set time (1 to 24), and the moves between a count and
 * its position in that list.
 */
object HoldTimeHelper {

    val holdTillSpecificTimeHours: List<Int> = (1..24).toList()

    fun getValueFromIndex(index: Int): Int = holdTillSpecificTimeHours[index]

    /** -1 when the count is not one of the offered hours. */
    fun getIndexFromValue(value: Int): Int = holdTillSpecificTimeHours.indexOf(value)
}
