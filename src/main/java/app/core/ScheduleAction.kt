package app.core

/**
 * The change a schedule screen sends for a schedule: a new one, an edit of a stored one, or its
 * removal. It is kept until the device or the cloud confirms the change.
 */
enum class ScheduleAction {
    CREATE,
    UPDATE,
    DELETE
}
