/*
 * Narrows the inherited ConnectionInfo getters to HiveMQ MQTT client types: configuration,
 * reconnector, disconnect source and a Throwable cause.
 */
package app.core;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.lifecycle.MqttClientReconnector;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public interface ConnectionState extends ConnectionInfo {
    @Override
    MqttClientConfig getClientConfig();

    @Override
    MqttClientReconnector getReconnector();

    @Override
    MqttDisconnectSource getSource();

    @Override
    Throwable getCause();
}
