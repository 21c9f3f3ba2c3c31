/*
 * Holds the details of a lost connection: the client config, which side disconnected, the cause
 * and the reconnector to use. The factory of chooses the concrete type from the config's MQTT
 * version. Configs for 3.1.1 go to Mqtt3ConnectionLostEvent, and any other version builds this
 * class, whose getters return the stored values unchanged.
 */
package app.core;

public class ConnectionLostEvent implements ConnectionState, DisconnectedContext {

    private final ClientConfig clientConfig;
    private final DisconnectSource source;
    private final Throwable cause;
    private final ClientReconnector reconnector;

    /**
     * Private, so instances come only through of, after the version check.
     */
    private ConnectionLostEvent(final ClientConfig clientConfig, final DisconnectSource source, final Throwable cause, final ClientReconnector reconnector) {
        this.clientConfig = clientConfig;
        this.source = source;
        this.cause = cause;
        this.reconnector = reconnector;
    }

    public static DisconnectedContext of(final ClientConfig clientConfig, final DisconnectSource source, final Throwable cause, final ClientReconnector reconnector) {
        if (clientConfig.getMqttVersion() == MqttVersion.MQTT_3_1_1) {
            return Mqtt3ConnectionLostEvent.of(clientConfig, source, cause, reconnector);
        } else {
            return new ConnectionLostEvent(clientConfig, source, cause, reconnector);
        }
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public DisconnectSource getSource() {
        return source;
    }

    @Override
    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    @Override
    public ClientReconnector getReconnector() {
        return reconnector;
    }
}
