/*
 * Forwards a GoogleApiClient's connection events for one API to an attached ClientCallbacks
 * object. setCallbacks must be called before any event arrives, because each handler goes through
 * requireCallbacks, which throws if none is set. Failures also carry the API and autoManage flag
 * given at construction so the callbacks can tell which client failed.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

public final class ClientConnectionListener implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> client;
    private final boolean autoManage;
    private ClientCallbacks callbacks;

    public ClientConnectionListener(Api<?> client, boolean autoManage) {
        this.client = client;
        this.autoManage = autoManage;
    }

    public final void setCallbacks(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message when callbacks is
     * null.
     */
    private final ClientCallbacks requireCallbacks() {
        Preconditions.checkNotNull(this.callbacks,
                "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return callbacks;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        requireCallbacks().onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        requireCallbacks().onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // The only handler that passes the stored client and autoManage on; the other two forward
        // just the event data.
        requireCallbacks().notifyResult(result, this.client, this.autoManage);
    }
}
