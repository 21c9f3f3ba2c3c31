/*
 * Client contract for orientation updates: one method registers a listener with a request and an
 * executor, the other removes that listener. Each returns a Task.
 */
package app.core;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public interface OrientationClient extends com.google.android.gms.common.api.d {
    Task<Void> removeOrientationUpdates(OrientationListener listener);

    Task<Void> requestOrientationUpdates(LongBooleanValue request, Executor executor, OrientationListener listener);

    @Override
    ClientApiKey getApiKey();
}
