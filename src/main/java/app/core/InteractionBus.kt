/*
 * Broadcasts InteractionEvent values to current collectors through a shared flow with no replay,
 * so a collector that subscribes later misses earlier events.
 */
package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds a MutableSharedFlow of [InteractionEvent] that drops the oldest events on overflow.
 */
private class InteractionBus : InteractionSourceHolder {
    override val interactions = MutableSharedFlow<InteractionEvent>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun emit(interaction: InteractionEvent) {
        interactions.emit(interaction)
    }

    /**
     * With DROP_OLDEST this always returns true, and emit never suspends; a slow collector loses
     * old events instead.
     */
    override fun tryEmit(interaction: InteractionEvent): Boolean = interactions.tryEmit(interaction)
}
