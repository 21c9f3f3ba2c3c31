package app.core

/**
 * Outcome of VacationUtils.checkDeviceVacationStatus: whether the vacation is running now, and
 * the schedule JSON with its flags brought up to date (or as it was given).
 */
data class VacationCheckResult(
    val isVacationRunning: Boolean,
    val scheduleJson: String
)
