package app.core

/**
 * Units of the thermostat fan pickers: auto, minutes of fan each hour, a countdown in minutes or
 * in hours.
 */
enum class FanTimeType(val title: Int) {
    AUTO(StringResources.auto),
    MINUTES_PER_HOUR(StringResources.history_str_mints),
    MINUTES(StringResources.minutes),
    HOURS(StringResources.thermostat_hours)
}
