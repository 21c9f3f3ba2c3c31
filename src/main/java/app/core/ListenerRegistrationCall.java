/*
 * An ApiTask that registers the listener held by a PendingCallbacks with an API client, handing
 * over the TaskCompletionSource given at construction. Support checks and required features are
 * delegated to the registration's client, and the connection-change callback does nothing.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRegistrationCall extends ApiTask {

    public final PendingCallbacks registration;

    public ListenerRegistrationCall(PendingCallbacks pendingCallbacks, TaskCompletionSource taskCompletionSource) {
        super(3, taskCompletionSource);
        this.registration = pendingCallbacks;
    }

    @Override
    public final boolean isSupported(ApiClient2 apiClient) {
        return this.registration.client.isSupported();
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient2 apiClient) {
        return this.registration.client.getRequiredFeatures();
    }

    @Override
    public final void register(ApiClient2 apiClient) {
        PendingCallbacks pendingCallbacks = this.registration;
        // The listener is registered on the client's underlying client before the key is read, and
        // receives the completion source passed to the constructor.
        pendingCallbacks.client.registerListener(apiClient.getClient(), this.completionSource);
        ListenerHolder.ListenerKey listenerKey = pendingCallbacks.client.getListenerKey();
        // A null key leaves the registration out of the client's registration map.
        if (listenerKey != null) {
            apiClient.getListenerRegistrations().put(listenerKey, pendingCallbacks);
        }
    }

    @Override
    public final void onConnectionChanged(ConnectionResult2 connectionResult, boolean connected) {
    }
}
