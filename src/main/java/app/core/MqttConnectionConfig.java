/*
 * Read-only view of keep-alive, transport config, simple auth and will settings.
 */
package app.core;

public interface MqttConnectionConfig {
    int getKeepAlive();

    MqttClientConfig2 getTransportConfig();

    boolean hasSimpleAuth();

    boolean hasWillPublish();
}
