package app.core

/**
 * The limits the heating and the cooling setpoint may take on the mini-split preset screens. The
 * heat limits sit the heat/cool gap below the cool ones, e.g. 62..82 heating and 66..86 cooling.
 */
data class TempRange(
    val lowerRangeHeatSp: Int,
    val lowerRangeCoolSp: Int,
    val upperRangeHeatSp: Int,
    val upperRangeCoolSp: Int
)
