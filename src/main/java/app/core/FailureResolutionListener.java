/*
 * Receives a Google API client's connection-failure callback and passes the result to the owning
 * ConnectionManager's handleConnectionFailure, tagged with the client key given at construction.
 * The client and a second failure listener are also kept in public fields, but onConnectionFailed
 * reads only the owner and the key.
 */
package app.core;

import app.core.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

// Handle a connection failed response.
final class FailureResolutionListener implements GoogleApiClient.OnConnectionFailedListener {

	public final GoogleApiClient client;

	public final GoogleApiClient.OnConnectionFailedListener listener;
	
	public final int clientKey;

    final ConnectionManager owner;
    
    public FailureResolutionListener(ConnectionManager owner, int clientKey, GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener listener) {
    	this.owner = owner;
        this.clientKey = clientKey;
        this.client = client;
        this.listener = listener;
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        "beginFailureResolution for ".concat(String.valueOf(result));
        owner.handleConnectionFailure(result, clientKey);
    }
  
}
