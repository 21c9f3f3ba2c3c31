package app.core;

/**
 * Told by SocketClient when the TCP link to the unit's hotspot is up or down, and of each line the
 * unit sends back with the kind of message that was last sent.
 */
public interface SocketClientCallback {
    void onConnected();

    void onDisconnected();

    void onMessageReceived(String message, SocketMsgType socketMessageType);
}
