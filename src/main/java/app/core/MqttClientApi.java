/*
 * Narrows the base client config to MqttClientConfig4 and adds access to the connect and connack
 * packets.
 */
package app.core;

public interface MqttClientApi extends MqttClientBase {
    @Override
    MqttClientConfig4 getClientConfig();

    ConnAckPacket getConnAck();

    ConnectPacket getConnect();
}
