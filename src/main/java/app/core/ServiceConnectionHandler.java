/*
 * Finishes a service connection from a received binder, or reports a failure to the client.
 * completeConnection checks that the binder's interface descriptor matches the client's and builds
 * the service interface. Only if the client's state can then be moved from 2 or 3 to 4 does it
 * clear the stored error and notify the connection callbacks.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectionHandler extends ServiceCallbackProxy {
    final ClientHost client;
    public final IBinder binder;

    public ServiceConnectionHandler(ClientHost client, int i, IBinder iBinder, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
        this.binder = iBinder;
    }

    @Override
    protected final void notifyConnectionFailed(ConnectionResult connectionResult) {
        // The optional failure listener is told first, then the client itself, which is called
        // even when no listener is set.
        if (ClientHost.getConnectionFailedListener(client) != null) {
            ClientHost.getConnectionFailedListener(client).onConnectionFailed(connectionResult);
        }
        client.onConnectionFailed(connectionResult);
    }

    @Override
    protected final boolean completeConnection() {
        IInterface iInterfaceCreateServiceInterface;
        boolean z = false;
        String interfaceDescriptor;

        try {
            IBinder binder = this.binder;
            // A null binder throws NullPointerException here, and the RemoteException handler does
            // not catch it.
            Preconditions.checkNotNull(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return z;
        }
        if (!client.getServiceDescriptor().equals(interfaceDescriptor)) {
            client.getServiceDescriptor();
            return false;
        }
        iInterfaceCreateServiceInterface = client.createServiceInterface(binder);
        // The 2-to-4 swap is tried first, and the 3-to-4 swap runs only if it fails. A null
        // interface, or no matching state, returns false without callbacks.
        if (iInterfaceCreateServiceInterface != null && (ClientHost.replaceStateIfMatches(client, 2, 4, iInterfaceCreateServiceInterface) || ClientHost.replaceStateIfMatches(client, 3, 4, iInterfaceCreateServiceInterface))) {
            ClientHost.setConnectionError(client, null);
            Bundle connectionHint = client.getConnectionHint();
            if (ClientHost.getConnectionCallbacks(client) != null) {
                ClientHost.getConnectionCallbacks(client).onConnected(connectionHint);
            }
            z = true;
        }

        return z;
    }
}
