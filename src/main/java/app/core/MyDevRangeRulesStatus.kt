/*
 * Holds whether a range rule applies and its two limits, defaulting to false and 0.
 */
package app.core

data class MyDevRangeRulesStatus(
    val rangeApplied : Boolean = false,
    val lowerLimit : Int = 0,
    val upperLimitL : Int = 0
)
