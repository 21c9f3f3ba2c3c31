/*
 * Runnable that resumes a suspended cancellable continuation with Unit through resumeUndispatched,
 * so when the given dispatcher matches the continuation's own, the coroutine resumes inside run
 * rather than being dispatched again.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

final class UndispatchedResumeTask implements Runnable {

    private final CoroutineDispatcher dispatcher;
    private final CancellableContinuation continuation;

    public UndispatchedResumeTask(CoroutineDispatcher dispatcher, CancellableContinuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
