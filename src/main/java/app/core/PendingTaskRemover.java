/*
 * Completion listener that removes its TaskCompletionSource from the owner's pending-task
 * collection once the task finishes, whether it succeeds, fails or is cancelled, so finished work
 * no longer appears there.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingTaskRemover implements OnCompleteListener {
    final TaskCompletionSource taskSource;
    final ConnectionResult2 owner;

    PendingTaskRemover(ConnectionResult2 connectionResult, TaskCompletionSource taskSource) {
        this.owner = connectionResult;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Task task) {
        ConnectionResult2.getPendingTasks(this.owner).remove(this.taskSource);
    }
}
