/*
 * Adds blocking send helpers to SendChannel for callers outside coroutines. Each helper first
 * tries a non-suspending trySend, and only if that fails blocks the current thread in runBlocking
 * while send suspends.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Deprecated in the favour of 'trySendBlocking'. Consider handling the result of 'trySendBlocking' explicitly and rethrow exception if necessary",
    replaceWith = ReplaceWith("trySendBlocking(element)")
)
fun <E> SendChannel<E>.sendBlocking(element: E) {
    if (trySend(element).isSuccess) {
        return
    }
    // Exceptions from send, such as those from a closed channel, reach the caller.
    runBlocking {
        send(element)
    }
}

@OptIn(InternalCoroutinesApi::class)
fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
    val result = this.trySend(element)
    if (result.isSuccess) return ChannelResult.success(Unit)

    // An error from the blocking send is returned as a closed result and is not thrown.
    return runBlocking {
        try {
            this@trySendBlocking.send(element)
            ChannelResult.success(Unit)
        } catch (e: Throwable) {
            ChannelResult.closed(e)
        }
    }
}
