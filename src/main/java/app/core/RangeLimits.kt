package app.core

/**
 * Calibration offset limits (as CalibrationFragment applies them): RANGE_* bound the stored
 * offset (-9..9 in Celsius, -15..15 in Fahrenheit, -20..20 for humidity); RANGE_JUMP_* bound one
 * change from the offset the screen opened with (±5 Celsius, ±8 Fahrenheit, ±10 humidity).
 */
enum class RangeLimits(val value: Int) {
    RANGE_TEMP_C_IN_MINUS(-9),
    RANGE_TEMP_C_IN_PLUS(9),
    RANGE_TEMP_F_IN_MINUS(-15),
    RANGE_TEMP_F_IN_PLUS(15),
    RANGE_TEMP_HUMIDITY_IN_MINUS(-20),
    RANGE_TEMP_HUMIDITY_IN_PLUS(20),
    RANGE_JUMP_TEMP_C_IN_MINUS(-5),
    RANGE_JUMP_TEMP_C_IN_PLUS(5),
    RANGE_JUMP_TEMP_F_IN_MINUS(-8),
    RANGE_JUMP_TEMP_F_IN_PLUS(8),
    RANGE_JUMP_TEMP_HUMIDITY_IN_MINUS(-10),
    RANGE_JUMP_TEMP_HUMIDITY_IN_PLUS(10)
}
