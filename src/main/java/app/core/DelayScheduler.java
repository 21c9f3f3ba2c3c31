/*
 * Contract for coroutine timing: builds a timeout message from a time, arms a timeout that runs a
 * block, and resumes a continuation after a delay.
 */
package app.core;

import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler extends DelayProvider {
    String timeoutMessage_LRDsOJo(long time);

    /**
     * The suspending delay is hidden from callers at error level, leaving scheduleResumeAfterDelay
     * as the usable path.
     */
    @Override
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    Object delay(long time, Continuation continuation);

    @Override
    TimeoutHandle invokeOnTimeout(long time, Runnable block, CoroutineContext coroutineContext);

    @Override
    void scheduleResumeAfterDelay(long time, ResumableContinuation continuation);
}
