/*
 * Adapts a ConnectionListener to the ConnectionFailureListener interface by passing each failure
 * result straight through to the wrapped listener.
 */
package app.core;

final class ConnectionFailureForwarder implements ConnectionFailureListener {
    final ConnectionListener listener;

    ConnectionFailureForwarder(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}
