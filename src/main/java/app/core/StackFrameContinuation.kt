/*
 * Wraps a continuation to run under a substituted coroutine context while staying in the
 * debugger's coroutine stack chain.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

private class StackFrameContinuation<T>(
    private val uCont: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    override fun resumeWith(result: Result<T>) {
        uCont.resumeWith(result)
    }

    /**
     * Reports the wrapped continuation as the caller when it is a stack frame, so stack walks
     * continue past this wrapper.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = uCont as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? {
        return null
    }
}
