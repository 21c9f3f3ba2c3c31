/*
 * Declares two-step iteration where the suspending hasNext must return true before next is called;
 * awaitNext joins them and throws ClosedReceiveChannelException when hasNext returns false.
 */
package app.core

import kotlinx.coroutines.channels.ClosedReceiveChannelException

public interface ChannelIterator<out E> {

    public abstract suspend fun hasNext(): Boolean

    public abstract operator fun next(): E

    @Deprecated(message = "Since 1.3.0, binary compatibility with versions <= 1.2.x", level = DeprecationLevel.HIDDEN)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("next")
    public suspend fun awaitNext(): E {
        if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
        return next()
    }
}
