package app.core

/**
 * A heating and a cooling setpoint shown together on the mini-split preset screens. Both are
 * mutable so the slider callbacks can update the pair in place.
 */
data class SetPointPair(var heatSp: Int, var coolSp: Int)
