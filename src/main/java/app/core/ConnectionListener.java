package app.core;

public interface ConnectionListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
