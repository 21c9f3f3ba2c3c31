package app.core

/**
 * Days of a schedule's day flags, Monday first (index 0) as the schedule editors keep them, and
 * ALL for the list filter that shows every day; ALL's index is only ever compared, so it lies
 * outside the day range.
 */
enum class WeekDay(val index: Int) {
    MONDAY(0),
    TUESDAY(1),
    WEDNESDAY(2),
    THURSDAY(3),
    FRIDAY(4),
    SATURDAY(5),
    SUNDAY(6),
    ALL(7)
}
