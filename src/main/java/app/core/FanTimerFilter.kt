/*
 * Builds a fixed list of filter timer choices and maps a stored hour count back to its position in
 * that list.
 */
package app.core

import android.content.Context

object FanTimerFilter {

    data class FilterTimerData(
        val value: Int,
        val fanTimeType: FanTimeType
    ) {
        fun getDisplayedValue(context: Context): String {
            return "$value ${context.resources.getString(fanTimeType.title)}"
        }
    }

    enum class FanTimeType(val title: Int) {
        HOUR(R.string.thermostat_hour),
        HOURS(R.string.thermostat_hours)
    }

    fun setFilterTimerTimeValues(): List<FilterTimerData> {
        return (250..500 step 50).map { FilterTimerData(it, FanTimeType.HOURS) }
    }

    fun getIndexForValue(value: Int): Int {
        // Rebuilds the list on every call, so a value that is not in it (such as 275) falls back
        // to index 0.
        return setFilterTimerTimeValues().indexOfFirst { it.value == value }.takeIf { it >= 0 } ?: 0
    }
}
