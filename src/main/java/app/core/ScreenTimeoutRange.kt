package app.core

/**
 * Standby screen timeout bounds in seconds (20..60, the choices DisplaySettingsFragment offers).
 */
enum class ScreenTimeoutRange(val value: Int) {
    RANGE_SCREEN_TIME_OUT_MINUS(20),
    RANGE_SCREEN_TIME_OUT_PLUS(60)
}
