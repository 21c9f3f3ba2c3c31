package app.core

import android.content.Context

/**
 * One entry of the thermostat fan pickers (FanTimeUtils): a number and the unit it counts in.
 */
data class FanData(
    val value: Int,
    val fanTimeType: FanTimeType
) {
    /**
     * "15 minutes", "2 hours"; the auto entry shows its title alone.
     */
    fun getDisplayedValue(context: Context): String {
        val title = context.resources.getString(fanTimeType.title)
        return if (fanTimeType == FanTimeType.AUTO) title else "$value $title"
    }
}
