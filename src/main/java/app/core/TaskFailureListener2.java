/*
 * Failure listener that first fails the given TaskCompletionSource with the received exception,
 * then calls ConnectionHelper.handleTaskFailure with the stored context. The ConnectionHelper
 * argument is only checked for null and is not kept.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class TaskFailureListener2 implements OnFailureListener {
    private final TaskCompletionSource completionSource;
    private final Context context;

    TaskFailureListener2(ConnectionHelper connectionHelper, TaskCompletionSource taskCompletionSource, Context context) {
        this.completionSource = taskCompletionSource;
        this.context = context;
        Objects.requireNonNull(connectionHelper);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // setException throws IllegalStateException if the task is already complete, and in that
        // case handleTaskFailure is never reached.
        this.completionSource.setException(exc);
        ConnectionHelper.handleTaskFailure(this.context);
    }
}
