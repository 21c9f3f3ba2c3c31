/*
 * Extends an MQTT client configuration with typed optional accessors for connection options,
 * simple credentials and a will message. These sit alongside the inherited getters for reconnect,
 * identifier, listeners, state, version, transport and executor settings.
 */
package app.core;

import java.util.List;
import java.util.Optional;

public interface MqttClientConfig3 extends MqttClientConfig {

    @Override
    Optional getAutomaticReconnect();

    @Override
    Optional getClientIdentifier();

    @Override
    List getConnectedListeners();

    @Override
    Optional<ConnectionOptions> getConnectionConfig();

    @Override
    List getDisconnectedListeners();

    @Override
    NettyConfig getExecutorConfig();

    @Override
    MqttVersion getMqttVersion();

    Optional<Credentials> getSimpleAuth();

    @Override
    ConnectionState2 getState();

    @Override
    MqttClientConfig2 getTransportConfig();

    Optional<Message2> getWillPublish();
}
