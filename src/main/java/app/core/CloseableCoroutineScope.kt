/*
 * Exposes a coroutine context as a scope that can be closed, so any AutoCloseable owner or use
 * block cancels its coroutines.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {

    /**
     * Reuses the given scope's context, so closing this one cancels that scope's Job too.
     */
    @Suppress("unused")
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    override fun close() {
        // Cancels the context's Job and its children; a context without a Job is left running.
        coroutineContext.cancel()
    }
}
