package app.core

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object FanTimeUtils {


    // Time at which the fan turns on, prefixed with "tomorrow" when it falls on the next day
    fun calculateTimeForFanOn(
        fanData: FanData,
        is24HourFormat: Boolean,
        context: Context
    ): String {
        // Get current time
        val currentTime = Calendar.getInstance()

        // Calculate time to set fan on based FanData
        val calculatedTime = currentTime.clone() as Calendar
        // Other types, such as AUTO or MINUTES_PER_HOUR, leave the time unchanged, so the current
        // time is shown.
        when (fanData.fanTimeType) {
            FanTimeType.HOURS    -> calculatedTime.add(Calendar.HOUR_OF_DAY, fanData.value)
            FanTimeType.MINUTES  -> calculatedTime.add(Calendar.MINUTE, fanData.value)
            else -> {
            }
        }

        // Format
        val timeFormat = if (is24HourFormat) SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        ) else SimpleDateFormat("hh:mm a", Locale.getDefault())
        val formattedTime = timeFormat.format(calculatedTime.time)

        // Show tomorrow for if fan on is next day
        if (currentTime.get(Calendar.DAY_OF_MONTH) != calculatedTime.get(Calendar.DAY_OF_MONTH)) {
            return context.getString(R.string.str_tomorrow) + " " + formattedTime
        }
        return formattedTime
    }

    // Converts a minute value of an hour or more to whole hours
    fun minToHours(minutes: Int?): Int {
        // A null value counts as zero.
        if (minutes == null)
            return 0

        // Integer division drops the remainder, e.g. 120 gives 2 and 90 gives 1.
        if (minutes >= 60)
            return minutes / 60

        return minutes

    }

    // Custom fan auto fan timings
    fun setFanAutoTimeValues(): MutableList<FanData> {
        val fanAutoTimeValues = mutableListOf<FanData>()
        // Builds twelve entries: 0 as AUTO, then 5 to 55 in steps of 5 as minutes per hour.
        for (i in 0..55 step 5) {
            fanAutoTimeValues.add(
                FanData(value = i, fanTimeType = if (i == 0)     //Auto time value
                    FanTimeType.AUTO
                else   //Custom time value
                    FanTimeType.MINUTES_PER_HOUR
                )
            )
        }
        return fanAutoTimeValues
    }

    //Custom fan auto fan timings
    fun setFanCustomTimeValues(): MutableList<FanData> {
        val fanCustomTimeValues = mutableListOf<FanData>()
        // Same values as the auto list without the zero AUTO entry: eleven entries, 5 to 55.
        for (i in 5..55 step 5) {
            fanCustomTimeValues.add(
                FanData(
                    value = i, fanTimeType = FanTimeType.MINUTES_PER_HOUR
                )
            )
        }
        return fanCustomTimeValues
    }

    // Set fan countdown timings
    fun setFanTimerTimeValues(): MutableList<FanData> {
        val fanTimeValues = mutableListOf<FanData>()

        // Minutes
        for (i in 15..45 step 15) {
            fanTimeValues.add(FanData(i, fanTimeType = FanTimeType.MINUTES))
            // The hours are added at the last minute step so that they come after 45 minutes.
            if (i == 45) {
                //After 45 mins add rest of hours
                for (j in 1..23) {
                    fanTimeValues.add(FanData(j, fanTimeType = FanTimeType.HOURS))
                }
            }
        }
        return fanTimeValues
    }

    // Adds zero in front of numbers below 10 eg 01 02 03 04 etc
    fun twoDigitString(number: Int): String {
        // E.g. 7 gives "07", while 10 and above are returned as they are.
        return if (number < 10) "0$number" else number.toString()
    }
}
