package app.core;

import java.net.Socket;

/**
 * Provides access to the parameters of a connection.
 */
public interface ConnectionInfo2 {
    /**
     * Returns the resolved network route.
     *
     * @return resolved network route.
     */
    Route getRoute();

    /**
     * Returns handshake information known as connection negotiated parameters.
     *
     * @return handshake information known as connection negotiated parameters.
     */
    Handshake getHandshake();

    /**
     * Returns the negotiated protocol.
     *
     * @return the negotiated protocol.
     */
    Protocol getProtocol();

    /**
     * Returns the socket that this connection runs over.
     */
    Socket getSocket();
}
