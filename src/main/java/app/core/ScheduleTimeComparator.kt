/*
 * Orders schedules by ascending dateTimeStamp; a null schedule throws a NullPointerException.
 */
package app.core

import kotlin.comparisons.compareValues

class ScheduleTimeComparator : Comparator<ScheduleEntity?> {

    override fun compare(scheduleObj: ScheduleEntity?, schedule: ScheduleEntity?): Int =
        compareValues(scheduleObj!!.dateTimeStamp, schedule!!.dateTimeStamp)


}
