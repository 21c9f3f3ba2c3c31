/*
 * Transforms each upstream value through the transform lambda and cancels the transform still
 * running for the previous value before starting the next one. Only the newest value's transform
 * keeps emitting. The channel machinery comes from ChannelFlowOperator, and create lets fused
 * operators rebuild this flow with a new context, capacity or overflow policy while keeping the
 * same transform and upstream.
 */
package app.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class TransformFlow<T, R>(
    @JvmField val transform: suspend (FlowCollector<R>, T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> {
        return TransformFlow(transform, flow, context, capacity, onBufferOverflow)
    }

    // Each new value cancels the transform still running for the previous one
    override suspend fun flowCollect(collector: FlowCollector<R>) = coroutineScope {
        // Holds the job of the most recent transform and is shared across calls of the collect
        // lambda.
        var previousFlow: Job? = null
        flow.collect { value ->
            previousFlow?.let { previous ->
                previous.cancel(ChildCancelledException())
                // Waiting for the cancelled job to finish means two transforms never emit to the
                // collector at the same time.
                previous.join()
            }
            // An UNDISPATCHED start runs the transform at once on the current thread until its
            // first suspension, before the next upstream value is taken.
            previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                transform(collector, value)
            }
        }
    }
}
