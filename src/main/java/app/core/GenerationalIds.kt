/*
 * Builds a WorkGenerationalId from a WorkSpec's id and generation.
 */
package app.core

import androidx.work.impl.model.WorkSpec

private const val NOT_ENQUEUED = -1L

fun WorkSpec.generationalId(): WorkGenerationalId {
    return WorkGenerationalId(id, generation)
}
