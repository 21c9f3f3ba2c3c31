package app.core

import kotlin.comparisons.compareValues

class ScheduleTimeComparator : Comparator<ApplianceSchedule?> {

    /**
     * Orders ascending by dateTimeStamp; null list entries throw.
     */
    override fun compare(scheduleObj: ApplianceSchedule?, schedule: ApplianceSchedule?): Int =
        compareValues(scheduleObj!!.dateTimeStamp, schedule!!.dateTimeStamp)


}
