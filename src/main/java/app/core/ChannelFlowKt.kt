/*
 * Adapts flows to a channel-backed form, runs a suspend block under another coroutine context's
 * thread state, and decides whether a flow collector must be wrapped before it is used in that
 * context.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow that is already a ChannelFlowSource is returned unchanged, and any other is wrapped.
 */
fun <T> Flow2<T>.asChannelFlow(): ChannelFlowSource<T> =
    this as? ChannelFlowSource<T> ?: ChannelFlowOperator(this)

// Runs the block with the given context's thread state applied, restoring the previous state afterwards
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any? = threadContextElements(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldState = updateThreadContext(newContext, countOrElement)
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextWrappingContinuation(uCont, newContext))
    } finally {
        // This restore runs whether the block finishes, suspends or throws. Either way, the
        // calling thread does not keep the new context's thread state after the call.
        restoreThreadContext(newContext, oldState)
    }
}

@Suppress("UNCHECKED_CAST")

internal inline fun <T> FlowCollector<T>.withUndispatchedContextCollector(context: CoroutineContext): FlowCollector<T> =
    if (this !is ChannelCollector) {
        // Only collectors that need the context are wrapped
        if (this is PassThroughCollector) this
        else UndispatchedContextCollector(this, context)
    } else {
        this
    } as FlowCollector<T>
