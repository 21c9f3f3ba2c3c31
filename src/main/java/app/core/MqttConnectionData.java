/*
 * Holds a client's configuration, its Connect message and the broker's MqttConnAck reply in final
 * fields, and exposes them through getters.
 */
package app.core;

public class MqttConnectionData implements MqttClientApi {
    private final ClientConfig clientConfig;
    private final Connect connect;
    private final MqttConnAck connAck;

    private MqttConnectionData(ClientConfig clientConfig, Connect connect, MqttConnAck connAck) {
        this.clientConfig = clientConfig;
        this.connect = connect;
        this.connAck = connAck;
    }

    /**
     * Picks the type by MQTT version: MQTT_3_1_1 goes to MqttConnectionV311.of, and any other
     * version gets an instance of this class.
     */
    public static MqttClientBase of(ClientConfig clientConfig, Connect connect, MqttConnAck connAck) {
        if (clientConfig.getMqttVersion() == MqttVersion.MQTT_3_1_1) {
            return MqttConnectionV311.of(clientConfig, connect, connAck);
        }
        return new MqttConnectionData(clientConfig, connect, connAck);
    }

    @Override
    public MqttConnAck getConnAck() {
        return this.connAck;
    }

    @Override
    public Connect getConnect() {
        return this.connect;
    }

    @Override
    public ClientConfig getClientConfig() {
        return this.clientConfig;
    }
}
