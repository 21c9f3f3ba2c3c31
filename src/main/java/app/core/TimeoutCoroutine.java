/*
 * Runs a coroutine bound to the caller's continuation and context; when run is called, it cancels
 * itself with a timeout exception built from the stored time, the context's delay and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

final class TimeoutCoroutine<U, T extends U> extends ScopedCoroutine<T> implements Runnable {
    @JvmField
    public final long time;

    public TimeoutCoroutine(long j, Continuation<? super T> continuation) {
        super(continuation.getContext(), continuation);
        this.time = j;
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        // Appends the timeout; for example, a time of 500 adds "(timeMillis=500)" to the inherited
        // name.
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.time + ")";
    }

    @Override
    public void run() {
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(time, CoroutineDelays.getDelay(getContext()), this));
    }
}
