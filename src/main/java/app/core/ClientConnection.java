/*
 * Extends ConnectionInfo and redeclares its four accessors unchanged, adding no members of its own
 * for a client connection.
 */
package app.core;

public interface ClientConnection extends ConnectionInfo {
    @Override // app.core.ConnectionInfo
    Throwable getCause();

    @Override // app.core.ConnectionInfo
    MqttClientConfig3 getClientConfig();

    @Override // app.core.ConnectionInfo
    MqttConnectionBuilder getReconnector();

    @Override // app.core.ConnectionInfo
    ConnectionSource getSource();
}
