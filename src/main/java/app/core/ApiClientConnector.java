/*
 * Declares a connection to a Google Play services API client: requests go in through dispatch or
 * submit and come back as the same type, alongside connect, disconnect, a connected check and
 * callbacks for connection, failure and suspension.
 */
package app.core;

import android.os.Bundle;

public interface ApiClientConnector {
    com.google.android.gms.common.api.internal.a_2 dispatchRequest(com.google.android.gms.common.api.internal.a_2 request);

    com.google.android.gms.common.api.internal.a_2 submitRequest(com.google.android.gms.common.api.internal.a_2 request);

    void connect();

    void disconnect();

    boolean isConnected();

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult, com.google.android.gms.common.api.a_2 anyClientKey, boolean isSignInRequired);

    void onConnectionSuspended(int cause);
}
