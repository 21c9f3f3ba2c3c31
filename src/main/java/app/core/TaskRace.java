/*
 * Combines two Play Services tasks into one result task that settles with whichever finishes
 * first. Both tasks share a single continuation, which writes into one TaskCompletionSource; its
 * tasks are bound to a cancellation token and a shared flag.
 */
package app.core;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRace {
    /**
     * Runs each continuation on the thread that completes the task, with no extra hop.
     */
    private static final Executor DIRECT = Runnable::run;

    private TaskRace() {
    }

    // Settles with the first task that succeeds or fails; cancels only once both tasks were cancelled.
    public static <T> Task<T> race(Task<T> task, Task<T> task2) {
        final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The result task is tied to the token, so cancelling the source cancels the result.
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        // Counts cancellations. The first cancelled task sets it, and only the second one finds it
        // already true.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Continuation continuation = finished -> {
            if (finished.isSuccessful()) {
                // The trySet calls ignore any later attempt, so the first task to succeed or fail
                // decides the result.
                taskCompletionSource.trySetResult(finished.getResult());
            } else if (finished.getException() != null) {
                taskCompletionSource.trySetException(finished.getException());
            } else if (atomicBoolean.getAndSet(true)) {
                cancellationTokenSource.cancel();
            }
            // The returned task is never used; it only satisfies the Continuation signature.
            return Tasks.forResult(null);
        };
        task.continueWithTask(DIRECT, continuation);
        task2.continueWithTask(DIRECT, continuation);
        return taskCompletionSource.getTask();
    }
}
