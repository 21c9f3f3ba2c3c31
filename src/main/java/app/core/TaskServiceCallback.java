/*
 * Performs a remote service call. The stored ApiRequest and the supplied TaskCompletionSource are
 * wrapped in a TaskCompletionCallback, which is passed to the client's service through zze.
 */
package app.core;

import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskServiceCallback implements RemoteCall {
    public final ApiRequest callback;

    public TaskServiceCallback(ApiRequest callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) {
        ApiRequest request = this.callback;
        // Casting the client to zzp throws ClassCastException if a different client type is
        // supplied.
        ClientHost host = (zzp) client;
        TaskCompletionCallback completionCallback = new TaskCompletionCallback (request, ((TaskCompletionSource) taskCompletionSource));
        ((zzs) host.getService()).zze(completionCallback);
    }
}
