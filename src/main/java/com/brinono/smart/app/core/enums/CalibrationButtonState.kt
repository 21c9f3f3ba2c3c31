package com.brinono.smart.app.core.enums

/**
 * All possible calibration button states
 */
enum class CalibrationButtonState {
    /**
     * NONE is a third state beside RESET and APPLY; no id is stored, so callers match on the value
     * itself.
     */
    NONE,
    RESET,
    APPLY,
}
