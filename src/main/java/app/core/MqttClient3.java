package app.core;

public interface MqttClient3 {

    /** default mqtt server host */
    String DEFAULT_SERVER_HOST = "localhost";

    /** default mqtt server port */
    int DEFAULT_SERVER_PORT = 1883;

    /** default mqtt server port secured */
    int DEFAULT_SERVER_PORT_SSL = 8883;

    /** default mqtt over websocket server port */
    int DEFAULT_SERVER_PORT_WEBSOCKET = 80;

    /** default mqtt over websocket server port secured */
    int DEFAULT_SERVER_PORT_WEBSOCKET_SSL = 443;

    /**
     * @return mqtt client configuration
     */
    MqttClientConfig getConfig();

    /**
     * State is read from the configuration, so it always matches getConfig().
     */
    default ConnectionState2 getState() {
        return getConfig().getState();
    }

    /**
     * @return mqtt client builder
     */
    static MqttClientVersionBuilder builder() {
        // Each call returns a new builder, so callers never share one.
        return new MqttClientFactory.Builder();
    }

}
