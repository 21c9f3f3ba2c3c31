/*
 * Runnable that completes a client connection attempt. It looks up the live connection under the
 * owner's key. On success it marks the owner connected, then either starts sign-in or requests the
 * remote service using the scopes for connectionless non-sign-in use. On failure it passes the
 * result to that connection's failure handler.
 */
package app.core;

final class ServiceConnectTask implements Runnable {

    final ConnectionResult connectionResult;
    final ClientConnectionCallbacks owner;

    ServiceConnectTask(ClientConnectionCallbacks owner, ConnectionResult connectionResult) {
        this.owner = owner;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        ClientConnectionCallbacks owner = this.owner;
        ApiConnection connection = (ApiConnection) ApiManager.getConnections(owner.apiManager).get(ClientConnectionCallbacks.getKey(owner));
        // With no connection registered for this key, the attempt is dropped and nothing is
        // reported.
        if (connection == null) {
            return;
        }
        if (connectionResult.isSuccess()) {
            ClientConnectionCallbacks.setConnected(this.owner, true);
            if (ClientConnectionCallbacks.getClient(this.owner).requiresSignIn()) {
                ClientConnectionCallbacks.connectWithSignIn(this.owner);
                return;
            }
            try {
                ClientConnectionCallbacks callbacks = this.owner;
                ClientConnectionCallbacks.getClient(callbacks).getRemoteService(null, ClientConnectionCallbacks.getClient(callbacks).getScopesForConnectionlessNonSignIn());
                return;
            } catch (SecurityException e) {
                ClientConnectionCallbacks.getClient(this.owner).disconnect("Failed to get service from broker.");
                connection.onConnectionFailed(new ConnectionResult(10), null);
                return;
            }
        }
        connection.onConnectionFailed(connectionResult, null);
    }
}
