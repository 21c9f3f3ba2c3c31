/*
 * Callback that receives a Google Play services ConnectionResult when a connection fails.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
