package app.core

/**
 * A work identifier that encapsulates the [generation] id associated with the [workSpecId].
 *
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int,
)
