package app.core;

/**
 * Receives the outcome of a UDP search for a unit on the local network: the unit's reply, or a
 * failure.
 */
public interface WifiActionListener {

    void onUdpSuccess(String udpMsg);

    void onUdpFailed();
}
