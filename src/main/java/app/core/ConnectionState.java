package app.core;

/**
 * Redeclares each ConnectionInfo getter with the return types shown here.
 */
public interface ConnectionState extends ConnectionInfo {
    @Override
    MqttClientConfig4 getClientConfig();

    @Override
    Reconnector getReconnector();

    @Override
    ConnectionSource getSource();

    @Override
    Throwable getCause();
}
