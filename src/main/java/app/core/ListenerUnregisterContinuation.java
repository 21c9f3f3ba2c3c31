/*
 * Continuation on a Boolean Play services Task: a true result completes with null, while false
 * fails the chained task with an ApiException whose Status uses code 13 and a message saying the
 * listener was already unregistered.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class ListenerUnregisterContinuation implements Continuation {
    @Override
    public final Object then(Task task) throws ApiException {
        if (((Boolean) task.getResult()).booleanValue()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
