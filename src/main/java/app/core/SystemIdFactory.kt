/*
 * Wraps a WorkGenerationalId's spec id and generation, together with a system id, into a
 * WorkManager SystemIdInfo.
 */
package app.core

import androidx.work.impl.model.SystemIdInfo

object SystemIdFactory {
    fun systemIdInfo(generationalId: WorkGenerationalId, systemId: Int): SystemIdInfo {
        return SystemIdInfo(
            workSpecId = generationalId.workSpecId,
            generation = generationalId.generation,
            systemId = systemId
        )
    }
}
