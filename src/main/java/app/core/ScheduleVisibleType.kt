package app.core

/**
 * Which schedules the edge schedule list shows for the picked day; both filter by day alone.
 */
enum class ScheduleVisibleType {
    ACTIVE,
    INACTIVE
}
