/*
 * Bridges a future to a coroutine continuation: when run, it reads the future's result and resumes
 * the continuation with that value, resumes it with a failure, or cancels it.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class AwaitRunnable implements Runnable {
    final CancellableCallback cancellableContinuation;
    final AwaitableFuture listenableFuture;

    public AwaitRunnable(CancellableCallback cancellableContinuation, AwaitableFuture listenableFuture) {
        this.cancellableContinuation = cancellableContinuation;
        this.listenableFuture = listenableFuture;
    }

    @Override
    public final void run() {
        try {
            Continuation continuation = this.cancellableContinuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(this.listenableFuture.get()));
        } catch (Throwable e) {
            Throwable th = e;
            // Unwraps one level, so a wrapping exception's underlying cause is what reaches the
            // continuation; an exception without a cause is passed as itself.
            Throwable cause = th.getCause();
            if (cause == null) {
                cause = th;
            }
            // A cancelled future cancels the continuation rather than resuming it with an error.
            if (th instanceof CancellationException) {
                this.cancellableContinuation.cancel(cause);
                return;
            }
            Continuation continuation2 = this.cancellableContinuation;
            Result.Companion companion2 = Result.Companion;
            continuation2.resumeWith(Result.constructor_impl(ResultKt.createFailure(cause)));
        }
    }
}
