/*
 * Handles a failed task in two steps. It first fails the stored TaskCompletionSource with the same
 * exception, then calls ConnectionHelper.resetConnection with the stored context.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class TaskFailureListener implements OnFailureListener
{
    private final TaskCompletionSource taskSource;
    private final Context appContext;

    TaskFailureListener(ConnectionHelper ignoredConnectionHelper, TaskCompletionSource taskCompletionSource, Context context)
    {
        this.taskSource = taskCompletionSource;
        this.appContext = context;
        // The helper is only null-checked, never stored; a null argument throws
        // NullPointerException during construction.
        Objects.requireNonNull(ignoredConnectionHelper);
    }

    @Override
    public final void onFailure(Exception exception)
    {
        this.taskSource.setException(exception);
        ConnectionHelper.resetConnection(this.appContext);
    }

}
