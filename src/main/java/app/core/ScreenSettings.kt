package app.core

import android.content.Context

/**
 * Screen timeout choices of the display settings: "never" (0) or 10 to 90 seconds in steps of 10.
 */
object ScreenSettings {

    data class ScreenTimeOutOption(
        val value: Int,
        val fanTimeType: TimeType
    ) {
        fun getDisplayedValue(context: Context): String {
            // "Never" has no number; the others read e.g. "30 seconds".
            return if (fanTimeType == TimeType.NEVER) {
                context.resources.getString(fanTimeType.title)
            } else {
                "$value ${context.resources.getString(fanTimeType.title)}"
            }
        }
    }

    enum class TimeType(val title: Int) {
        SECONDS(R.string.thermostat_seconds),
        NEVER(R.string.str_never)
    }

    fun setScreenTimeOutValues(): List<ScreenTimeOutOption> {
        return listOf(ScreenTimeOutOption(0, TimeType.NEVER)) +
            (10..90 step 10).map { ScreenTimeOutOption(it, TimeType.SECONDS) }
    }

    fun getIndexForScreenTimeOutValue(value: Int): Int {
        // A value not in the list falls back to index 0, "never".
        return setScreenTimeOutValues().indexOfFirst { it.value == value }.takeIf { it >= 0 } ?: 0
    }
}
