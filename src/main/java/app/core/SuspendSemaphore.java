/*
 * Coroutine semaphore contract: suspending acquire, non-blocking tryAcquire, release and a count
 * of free permits.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendSemaphore {
    Object acquire(Continuation<? super Unit> continuation);

    boolean tryAcquire();

    void release();

    int getAvailablePermits();
}
