/*
 * Merges several flows into one by collecting each of them concurrently into a single shared
 * channel, so values from different sources interleave in arrival order. The base class calls
 * create when operators fuse a new context, capacity or overflow policy, and calls collectTo
 * inside its producer coroutine. The output channel closes only after every launched child
 * collection completes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Merges the given flows by collecting each one in its own coroutine into the same channel
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class IterableFlowMerge<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Copies keep the same flows and change only the channel settings, so fused operators never
     * drop or re-add sources.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        IterableFlowMerge(flows, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        val sink = SendingCollector(scope)
        // Each flow gets its own child coroutine, so a slow flow does not block the others; a
        // failure in one cancels the shared scope.
        flows.forEach { flow ->
            scope.launch {
                flow.collect(sink)
            }
        }
    }

    /**
     * Delegates unchanged to the base implementation.
     */
    override fun produceImpl(scope: CoroutineScope) =
        super.produceImpl(scope)
}
