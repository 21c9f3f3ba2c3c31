/*
 * Event loop base whose subclass supplies the thread it runs on. unpark wakes that thread from
 * another thread, and delayed tasks that need rescheduling are handed to
 * FallbackExecutor.INSTANCE.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public abstract class ParkingEventLoop extends EventLoopBase {
    protected abstract Thread getThread();

    protected void reschedule(long now, ThreadScheduler.DelayedTask delayed) {
        FallbackExecutor.INSTANCE.schedule(now, delayed);
    }

    protected final void unpark() {
        Thread thread = getThread();
        // Calling from the loop's own thread skips the wake-up, because that thread is already
        // running.
        if (Thread.currentThread() != thread) {
            TimeSource ts = TimeSourceHolder.timeSource;
            // Uses an installed TimeSource when there is one, so it can control parking; otherwise
            // it falls back to LockSupport.
            if (ts != null) {
                ts.unpark(thread);
            } else {
                LockSupport.unpark(thread);
            }
        }
    }
}
