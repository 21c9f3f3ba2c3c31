/*
 * Pairs an ApiKey with a TaskCompletionSource created at construction, so the holder of this
 * object can complete the task tied to that key.
 */
package app.core;

import com.google.android.gms.common.api.internal.ApiKey;

import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskHolder {
    private final ApiKey client;

    private final TaskCompletionSource taskSource = new TaskCompletionSource();

    public TaskHolder(ApiKey client) {
        this.client = client;
    }

    public final ApiKey getClient() {
        return client;
    }

    public final TaskCompletionSource getTaskSource() {
        return taskSource;
    }
}
