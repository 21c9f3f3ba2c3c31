/*
 * Bridges an Android OutcomeReceiver to a Kotlin coroutine continuation: a result resumes it with
 * the success value, and an error resumes it with a failure built from the throwable. The
 * AtomicBoolean base is the only shared state and records whether an outcome has arrived, so a
 * second callback, of either kind, is ignored.
 */
package app.core;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver<Object, Throwable> {
    private final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(Continuation<Object> continuation) {
        // Starts false, meaning no outcome has been delivered yet.
        super(false);
        this.continuation = continuation;
    }

    // The continuation is resumed at most once, by whichever outcome arrives first.
    @Override
    public void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            Continuation<Object> continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }

    @Override
    public void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(Result.constructor_impl(obj));
        }
    }

    @Override
    public String toString() {
        // Reports the atomic flag, so the text shows whether the continuation has already been
        // resumed.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
